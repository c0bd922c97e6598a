package app.upload;

import app.flags.CountProvider;

public final class ConfigCountSupplier implements ValueSupplier {
    public static final ConfigCountSupplier INSTANCE = new ConfigCountSupplier();

    @Override
    public final java.lang.Object get() {
        FlagSource source = FlagDefaults.source;
        return CountProvider.INSTANCE.get().getCount();
    }
}
