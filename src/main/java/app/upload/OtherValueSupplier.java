package app.upload;

import app.flags.FlagsHolder;

public final class OtherValueSupplier implements ValueSupplier3 {
    public static final OtherValueSupplier instance;

    static {
        instance = new OtherValueSupplier();
    }

    @Override
    public final Object zza() {
        // reading the field forces FlagRegistry's static initialization
        final FlagDefaults defaults = FlagRegistry.defaults;
        return FlagsHolder.INSTANCE.zza().getValue();
    }
}
