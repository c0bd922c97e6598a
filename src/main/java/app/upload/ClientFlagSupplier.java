/*
 * Stateless singleton that returns the client flag from the shared SingletonProvider, read anew on
 * every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ClientFlagSupplier implements ValueSupplier3 {
    public static final ClientFlagSupplier INSTANCE = new ClientFlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().clientFlag();
    }
}
