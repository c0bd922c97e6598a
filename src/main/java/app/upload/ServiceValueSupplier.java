package app.upload;

import app.flags.SingletonProvider;

public final class ServiceValueSupplier implements ValueSupplier3 {
    public static final ServiceValueSupplier instance;

    static {
        instance = new ServiceValueSupplier();
    }

    @Override
    public final Object zza() {
        // reading the field forces FlagRegistry's static initialization
        final FlagDefaults defaults = FlagRegistry.defaults;
        return SingletonProvider.INSTANCE.zza().delegate();
    }
}
