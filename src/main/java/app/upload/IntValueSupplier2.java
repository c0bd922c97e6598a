package app.upload;

import app.flags.SingletonProvider;

public final class IntValueSupplier2 implements ValueSupplier3 {
    public static final IntValueSupplier2 INSTANCE = new IntValueSupplier2();

    @Override // app.upload.ValueSupplier3
    public final Object get() {
        // Reading this field makes sure ValueSources is initialized.
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return (int) SingletonProvider.INSTANCE.get2().getLongValue();
    }
}
