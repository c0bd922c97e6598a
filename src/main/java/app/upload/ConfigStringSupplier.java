/*
 * A stateless supplier that returns the string value from the shared SingletonProvider config on
 * every get call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ConfigStringSupplier implements ValueSupplier3 {
    public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier();

    @Override
    public final java.lang.Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().getStringValue();
    }
}
