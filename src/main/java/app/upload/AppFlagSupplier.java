/*
 * Stateless shared supplier whose get returns appFlag from the object that
 * SingletonProvider.INSTANCE.get returns, fetched anew on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class AppFlagSupplier implements ValueSupplier3 {
    public static final AppFlagSupplier INSTANCE = new AppFlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().appFlag();
    }
}
