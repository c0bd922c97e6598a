/*
 * Singleton supplier whose get() returns the getFlagOne() value of the object
 * DefaultHolder.INSTANCE.get2() returns on each call.
 */
package app.upload;

import app.flags.DefaultHolder;

public final class ServiceFlagSupplier implements ValueSupplier3 {
    public static final ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return DefaultHolder.INSTANCE.get2().getFlagOne();
    }
}
