/*
 * Singleton supplier whose get() returns the uploadUrl() value of the object that
 * SingletonProvider.INSTANCE.get() returns on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class AppInstanceIdSupplier implements ValueSupplier3 {
    public static final AppInstanceIdSupplier INSTANCE = new AppInstanceIdSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().uploadUrl();
    }
}
