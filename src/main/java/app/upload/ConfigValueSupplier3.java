/*
 * Singleton supplier whose get() returns the getFlagTwo() value of the object
 * DefaultHolder.INSTANCE.get2() returns on each call.
 */
package app.upload;

import app.flags.DefaultHolder;

public final class ConfigValueSupplier3 implements ValueSupplier3 {
    public static final ConfigValueSupplier3 INSTANCE = new ConfigValueSupplier3();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return DefaultHolder.INSTANCE.get2().getFlagTwo();
    }
}
