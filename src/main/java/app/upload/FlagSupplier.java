/*
 * Stateless singleton that returns the optOut value from the shared SingletonProvider, read anew
 * on every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class FlagSupplier implements ValueSupplier3 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().optOut();
    }
}
