/*
 * Supplies a new CacheStore on each get() call, built from the current context and the current ad
 * response parameters.
 */
package ads.core;

import android.content.Context;

public final class CacheStoreFactory implements TypedCallback<CacheStore> {

    public final Provider3<Context> contextProvider;

    public final Provider3<AdResponseParams> responseProvider;

    public CacheStoreFactory(ProviderModule module, Provider3<Context> contextProvider, Provider3<AdResponseParams> responseProvider) {
        this.contextProvider = contextProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final CacheStore get() {
        // The context provider must actually be a ContextHolder, or this cast throws
        // ClassCastException.
        return new CacheStore(((ContextHolder) this.contextProvider).getContext(), this.responseProvider.get());
    }
}
