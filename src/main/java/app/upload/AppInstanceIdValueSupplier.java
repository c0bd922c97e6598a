/*
 * Stateless shared supplier whose get returns getAppInstanceId from the object that
 * SingletonProvider.INSTANCE.get returns, looked up anew on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class AppInstanceIdValueSupplier implements ValueSupplier3 {
    public static final AppInstanceIdValueSupplier INSTANCE = new AppInstanceIdValueSupplier();

    @Override
    public final java.lang.Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().getAppInstanceId();
    }
}
