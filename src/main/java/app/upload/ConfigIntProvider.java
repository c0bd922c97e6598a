/*
 * Singleton value supplier returning the shared clock's current milliseconds narrowed to int,
 * which keeps only the low 32 bits.
 */
package app.upload;

import app.flags.Clock;
import app.flags.ElementSupplier;

public final class ConfigIntProvider implements ValueSupplier3 {
    public static final ConfigIntProvider INSTANCE = new ConfigIntProvider();

    @Override
    public final Object get() {
        LazyValue shortTimeoutConfig = CacheConfigs.shortTimeoutConfig;
        return Integer.valueOf((int) ((Clock) ElementSupplier.INSTANCE.delegate.get2()).currentMillis());
    }
}
