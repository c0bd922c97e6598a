/*
 * Stateless singleton that returns the client option from the shared SingletonProvider, read anew
 * on every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ClientOptionSupplier implements ValueSupplier3 {
    public static final ClientOptionSupplier INSTANCE = new ClientOptionSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().clientOption();
    }
}
