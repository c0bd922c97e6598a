/*
 * Stateless singleton that returns the defaultOn value from the shared SingletonProvider, read
 * anew on every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class DefaultOnSupplier implements ValueSupplier3 {
    public static final DefaultOnSupplier INSTANCE = new DefaultOnSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().defaultOn();
    }
}
