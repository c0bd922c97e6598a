package app.upload;

import app.flags.BooleanChecker;
import app.flags.FlagSource;

public final class ProviderSupplier implements ValueSupplier3 {
    public static final ProviderSupplier instance = new ProviderSupplier();

    @Override
    public final Object get() {
        // reading the field loads CacheConfigs first
        LazyValue flag = CacheConfigs.baseFlag;
        return ((BooleanChecker) FlagSource.INSTANCE.supplier.get()).evaluate();
    }
}
