/*
 * Singleton supplier whose get() returns, boxed, the isEnabled() result of the object
 * ServiceHolder.INSTANCE.get2() returns.
 */
package app.upload;

import app.flags.ServiceHolder;

public final class RemoteConfigSupplier implements ValueSupplier3 {
    public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return ServiceHolder.INSTANCE.get2().isEnabled();
    }
}
