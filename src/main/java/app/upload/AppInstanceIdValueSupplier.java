package app.upload;

import app.flags.SingletonProvider;

public final class AppInstanceIdValueSupplier implements ValueSupplier {
    public static final AppInstanceIdValueSupplier INSTANCE = new AppInstanceIdValueSupplier();

    @Override
    public final java.lang.Object get() {
        FlagSource source = FlagDefaults.source;
        return SingletonProvider.INSTANCE.get().getAppInstanceId();
    }
}
