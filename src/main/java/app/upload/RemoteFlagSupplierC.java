package app.upload;

import app.flags.SingletonProvider;

public final class RemoteFlagSupplierC implements ValueSupplier3 {
    public static final RemoteFlagSupplierC INSTANCE = new RemoteFlagSupplierC();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().highway();
    }
}
