/*
 * Stateless ValueSupplier3 whose shared instance returns getTokenValue() from the provider behind
 * SingletonProvider.INSTANCE, fetched again on each call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class TokenSupplier implements ValueSupplier3 {

    public static final TokenSupplier instance = new TokenSupplier();

    @Override
    public final Object get() {
        // reading the field loads CacheConfigs first
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().getTokenValue();
    }
}
