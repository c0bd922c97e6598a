/*
 * Supplies the object setting from SingletonProvider's current instance as returned, with no
 * conversion; INSTANCE is the shared instance.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ServiceObjectSupplier implements ValueSupplier3 {
    public static final ServiceObjectSupplier INSTANCE = new ServiceObjectSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().objectSetting();
    }
}
