/*
 * Stateless ValueSupplier3 whose shared instance returns the result of toggle() on the provider
 * behind SingletonProvider.INSTANCE on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ProviderSupplier implements ValueSupplier3 {
    public static final ProviderSupplier instance = new ProviderSupplier();

    @Override
    public final Object get() {
        // reading the field loads CacheConfigs first
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().toggle();
    }
}
