/*
 * Returns a new ContextBinding on each get, wrapping the provider's context; the provider must be
 * a ContextProvider or the cast throws.
 */
package ads.core;

import android.content.Context;

public final class ContextFactory2 implements TypedCallback {
    public final Provider3<Context> contextProvider;

    @Override
    public final Object get() {
        Context ctx = ((ContextProvider)contextProvider).getContext();
        return new ContextBinding(ctx);
    }

    public ContextFactory2(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
