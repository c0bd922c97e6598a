/*
 * Each get call takes the Context from the injected provider, builds a request from it and returns
 * the built result.
 */
package ads.core;

import android.content.Context;

public final class ContextProvider2 implements TypedCallback {
    public final Provider3<Context> contextSupplier;

    @Override
    public final Object get() {
        // The supplier is cast to ContextProvider, so any other Provider3 implementation fails
        // here with ClassCastException.
        return Handler1.buildRequest(((ContextProvider) this.contextSupplier).getContext()).build();
    }

    public ContextProvider2(Provider3<Context> provider2) {
        this.contextSupplier = provider2;
    }
}
