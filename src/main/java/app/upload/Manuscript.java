package app.upload;

import app.flags.SingletonProvider;

public final class Manuscript implements ValueSupplier3 {
    public static final Manuscript INSTANCE = new Manuscript();

    @Override
    public final Object get() {
        // reading the field makes sure the flag definitions are initialized
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().manuscript();
    }
}
