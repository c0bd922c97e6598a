package app.upload;

import app.flags.SingletonProvider;

public final class ClientValueSupplier implements ValueSupplier3 {
    public static final ClientValueSupplier instance;

    static {
        instance = new ClientValueSupplier();
    }

    @Override
    public final Object zza() {
        // reading the field forces FlagRegistry's static initialization
        final FlagDefaults defaults = FlagRegistry.defaults;
        return SingletonProvider.INSTANCE.zza().isActive();
    }
}
