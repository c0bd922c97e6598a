package app.upload;

import flags.LocalProvider;

public final class LocalIntSupplier implements ValueSupplier3 {
    public static final LocalIntSupplier INSTANCE = new LocalIntSupplier();

    @Override public final Object get() {
        LazyValue config = CacheConfigs.primaryConfig;
        return Integer.valueOf((int) LocalProvider.localSupplier.get().localIntSetting());
    }
}
