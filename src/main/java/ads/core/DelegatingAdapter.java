/*
 * Turns a loader of one result type into a loader of another: loadAd passes the delegate's future,
 * adapterFactory and the direct executor to a helper, and canLoad returns exactly what the
 * delegate returns.
 */
package ads.core;

public final class DelegatingAdapter<DelegateT, AdapterT> implements AdLoader6<AdapterT> {
    public final AdLoader6<DelegateT> delegate;
    public final Transformer<DelegateT, AdapterT> adapterFactory;

    @Override
    public final ExecutableFuture<AdapterT> loadAd(ComponentPair componentPair, RemoteConfig2 config) {
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(delegate.loadAd(componentPair, config), adapterFactory, DirectExecutors.direct);
    }

    @Override
    public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 config) {
        return delegate.canLoad(componentPair, config);
    }

    public DelegatingAdapter(AdLoader6<DelegateT> delegate, Transformer<DelegateT, AdapterT> adapterFactory) {
        this.delegate = delegate;
        this.adapterFactory = adapterFactory;
    }
}
