package app.upload;

import app.flags.BooleanCondition;
import app.flags.LazyRegistryHolder;

public final class RemoteSupplier implements ValueSupplier3 {
    public static final RemoteSupplier INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ((BooleanCondition) LazyRegistryHolder.INSTANCE.supplier.get()).isSatisfied();
    }

    static {
        RemoteSupplier remoteSupplier;
        INSTANCE = remoteSupplier = new RemoteSupplier();
    }
}
