/*
 * Stateless singleton that returns the local flag from the shared SingletonProvider, read anew on
 * every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class LocalFlagSupplier implements ValueSupplier3 {
    public static final LocalFlagSupplier INSTANCE = new LocalFlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().localFlag();
    }
}
