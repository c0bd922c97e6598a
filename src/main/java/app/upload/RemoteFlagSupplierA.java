package app.upload;

import app.flags.FlagsHolder;

public final class RemoteFlagSupplierA implements ValueSupplier3 {
    public static final RemoteFlagSupplierA INSTANCE = new RemoteFlagSupplierA();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return FlagsHolder.INSTANCE.get2().isEnabled();
    }
}
