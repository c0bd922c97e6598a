/*
 * Supplies the count setting from SingletonProvider's current instance as a boxed Integer,
 * narrowed by an int cast; INSTANCE is the shared instance.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ServiceCountSupplier implements ValueSupplier3 {
    public static final ServiceCountSupplier INSTANCE = new ServiceCountSupplier();

    @Override public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return Integer.valueOf((int) SingletonProvider.INSTANCE.get().countSetting());
    }
}
