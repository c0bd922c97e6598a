package app.upload;

import app.flags.SingletonProvider;

public final class RemoteIntSupplier implements ValueSupplier3 {
    public static final RemoteIntSupplier INSTANCE = new RemoteIntSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return Integer.valueOf((int) SingletonProvider.INSTANCE.get().maxValue());
    }
}
