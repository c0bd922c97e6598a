package app.upload;

import app.flags.Provider;
import app.flags.ProviderHolder;

public final class LazyServiceProvider implements ValueSupplier3 {

    public static final LazyServiceProvider INSTANCE = new LazyServiceProvider();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ((Provider) ProviderHolder.INSTANCE.delegate.get2()).get();
    }

}
