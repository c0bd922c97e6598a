package app.upload;

import app.flags.DeferredProvider;

public final class RemoteFlagSupplierD implements ValueSupplier3 {
    public static final RemoteFlagSupplierD INSTANCE = new RemoteFlagSupplierD();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return DeferredProvider.INSTANCE.get2().isDeferred();
    }
}
