package app.upload;

import app.flags.SingletonProvider;

public final class ConfigStringSupplier implements ValueSupplier {
    public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier();

    @Override
    public final java.lang.Object get() {
        FlagSource source = FlagDefaults.source;
        return SingletonProvider.INSTANCE.get().getStringValue();
    }
}
