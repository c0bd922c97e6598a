/*
 * Stateless singleton that returns the config time from the shared SingletonProvider, read anew on
 * every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ConfigTimeSupplier implements ValueSupplier3 {
    public static final ConfigTimeSupplier INSTANCE = new ConfigTimeSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().configTime();
    }
}
