/*
 * Adapts a Provider3 of Context into a TypedCallback; every get forwards to the wrapped provider
 * and caches nothing.
 */
package ads.core;

import android.content.Context;

// A provider of the context that its context provider hands out.
public final class ContextProviderHolder implements TypedCallback<Context> {
    public final Provider3<Context> contextProvider;

    public ContextProviderHolder(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Context get() {
        return this.contextProvider.get();
    }
}
