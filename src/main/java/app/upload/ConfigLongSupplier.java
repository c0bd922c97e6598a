package app.upload;

import app.flags.LazyProvider2;

public final class ConfigLongSupplier implements ValueSupplier {
    public static final ConfigLongSupplier INSTANCE = new ConfigLongSupplier();

    @Override
    public final java.lang.Object get() {
        FlagSource source = FlagDefaults.source;
        return LazyProvider2.INSTANCE.get2().getLongValue();
    }
}
