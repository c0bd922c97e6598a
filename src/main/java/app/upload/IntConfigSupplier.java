package app.upload;

import app.flags.ServiceLocator;

public final class IntConfigSupplier implements ValueSupplier3 {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        FlagStore store = FlagDefaults.store;
        return (int) ServiceLocator.flags.get().intConfig();
    }
}
