/*
 * Stateless ValueSupplier3 whose shared instance returns getValue() from the provider behind
 * SingletonProvider.INSTANCE, fetched again on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class CountSupplier implements ValueSupplier3 {
    public static final CountSupplier instance = new CountSupplier();

    @Override
    public final Object get() {
        // reading the field loads CacheConfigs first
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().getValue();
    }
}
