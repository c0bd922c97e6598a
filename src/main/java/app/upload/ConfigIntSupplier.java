package app.upload;

import app.flags.SingletonProvider;

public final class ConfigIntSupplier implements ValueSupplier {
    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final java.lang.Object get() {
        FlagSource source = FlagDefaults.source;
        return (int) SingletonProvider.INSTANCE.get().getIntValue();
    }
}
