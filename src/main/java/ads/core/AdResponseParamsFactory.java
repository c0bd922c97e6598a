/*
 * Provides the config held by the client context, under both the TypedCallback and the
 * AdResponseParamsSource interface.
 */
package ads.core;

// Provides the request parameters the client context holds.
public final class AdResponseParamsFactory implements TypedCallback<AdResponseParams>, AdResponseParamsSource {
    public final ClientContext clientContext;

    public AdResponseParamsFactory(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    @Override
    public final AdResponseParams get() {
        AdResponseParams params = this.clientContext.config;
        // The config goes to O8oOou3007u3007O_2.〇oO first, and the same reference is then
        // returned.
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(params);
        return params;
    }

    @Override
    public final AdResponseParams getParams() {
        // Returns the same object as get.
        return get();
    }
}
