package app.upload;

import app.flags.SingletonProvider;

public final class ObjectValueSupplier implements ValueSupplier3 {
    public static final ObjectValueSupplier INSTANCE = new ObjectValueSupplier();

    @Override // app.upload.ValueSupplier3
    public final Object get() {
        // Reading this field makes sure ValueSources is initialized.
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get2().getInterval();
    }
}
