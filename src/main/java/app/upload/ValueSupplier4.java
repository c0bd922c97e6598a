package app.upload;

import app.flags.FlagProvider;
import app.flags.LazyProvider3;

public final class ValueSupplier4 implements ValueSupplier3 {
    public static final ValueSupplier4 INSTANCE = new ValueSupplier4();

    @Override
    public final Object get() {
        // The value is unused; the read only touches CacheConfigs.
        LazyValue cacheConfig = CacheConfigs.shortTimeoutConfig;
        return ((FlagProvider) LazyProvider3.INSTANCE.delegate.get2()).isEnabled();
    }
}
