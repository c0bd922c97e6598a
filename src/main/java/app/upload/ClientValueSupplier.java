/*
 * Singleton value supplier. Its get reads a cache config field first, then returns the boxed
 * isActive flag of the object SingletonProvider currently holds.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ClientValueSupplier implements ValueSupplier3 {
    public static final ClientValueSupplier instance;

    static {
        instance = new ClientValueSupplier();
    }

    @Override
    public final Object get() {
        // reading the field forces FlagRegistry's static initialization
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().isActive();
    }
}
