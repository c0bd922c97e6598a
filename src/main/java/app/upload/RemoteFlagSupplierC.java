package app.upload;

import flags.RemoteConfigProviderC;
import app.flags.SharedProvider;

public final class RemoteFlagSupplierC implements ValueSupplier3 {
    public static final RemoteFlagSupplierC INSTANCE = new RemoteFlagSupplierC();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        FlagContext context = CacheConfigs.INSTANCE;
        return ((RemoteConfigProviderC) SharedProvider.INSTANCE.supplier.get()).highway();
    }
}
