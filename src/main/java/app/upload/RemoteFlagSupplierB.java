package app.upload;

import app.flags.SingletonProvider;

public final class RemoteFlagSupplierB implements ValueSupplier3 {
    public static final RemoteFlagSupplierB INSTANCE = new RemoteFlagSupplierB();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().hotRemote();
    }
}
