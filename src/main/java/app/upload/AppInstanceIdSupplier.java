package app.upload;

import app.flags.DeferredProvider;

public final class AppInstanceIdSupplier implements ValueSupplier3 {
    public static final AppInstanceIdSupplier INSTANCE = new AppInstanceIdSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return DeferredProvider.INSTANCE.get2().value();
    }
}
