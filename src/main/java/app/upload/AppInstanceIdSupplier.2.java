package app.upload;

import app.flags.SingletonProvider;

public final class AppInstanceIdSupplier implements ValueSupplier {
    public static final AppInstanceIdSupplier INSTANCE = new AppInstanceIdSupplier();

    @Override
    public final java.lang.Object get() {
        FlagSource source = FlagDefaults.source;
        return SingletonProvider.INSTANCE.get().getAppInstanceId();
    }
}
