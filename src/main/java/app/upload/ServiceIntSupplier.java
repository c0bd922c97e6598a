/*
 * Supplies the int setting from SingletonProvider's current instance as a boxed Integer, narrowed
 * by an int cast; INSTANCE is the shared instance.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ServiceIntSupplier implements ValueSupplier3 {
    public static final ServiceIntSupplier INSTANCE = new ServiceIntSupplier();

    @Override public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return Integer.valueOf((int) SingletonProvider.INSTANCE.get().intSetting());
    }
}
