package app.upload;

import app.flags.ServiceLocator;

public final class IntFlagSupplier implements ValueSupplier3 {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        FlagStore store = FlagDefaults.store;
        return (int) ServiceLocator.flags.get().intFlag();
    }
}
