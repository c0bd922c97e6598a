/*
 * Singleton value supplier. Its get reads a cache config field first, then returns whatever
 * delegate() gives on the object SingletonProvider currently holds.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ServiceValueSupplier implements ValueSupplier3 {
    public static final ServiceValueSupplier instance;

    static {
        instance = new ServiceValueSupplier();
    }

    @Override
    public final Object get() {
        // reading the field forces FlagRegistry's static initialization
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().delegate();
    }
}
