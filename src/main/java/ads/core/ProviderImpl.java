/*
 * Final wrapper that carries the store reference it was constructed with and adds no behavior of
 * its own.
 */
package ads.core;

// The signal store of an ad component as the component's provider hands it out.
public final class ProviderImpl {
    public final com.google.android.gms.internal.ads.u3007o8u30070_2 store;

    public ProviderImpl(com.google.android.gms.internal.ads.u3007o8u30070_2 store) {
        this.store = store;
    }
}
