package app.upload;

import app.flags.DeferredProvider;

public final class ConfigValueSupplier implements ValueSupplier3 {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return DeferredProvider.INSTANCE.get2().isRequired();
    }
}
