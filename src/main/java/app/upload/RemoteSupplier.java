/*
 * Shared singleton supplier whose get() returns the remoteValue() of the object
 * SingletonProvider's get() yields, looked up on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class RemoteSupplier implements ValueSupplier3 {
    public static final RemoteSupplier INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().remoteValue();
    }

    static {
        RemoteSupplier remoteSupplier;
        INSTANCE = remoteSupplier = new RemoteSupplier();
    }
}
