/*
 * Implements SignalHolder by handing every response straight to the wrapped AdLoader and returning
 * its future unchanged. It keeps no state beyond the final waterfall reference, so all results and
 * failures come from the loader itself.
 */
package ixrolin;

import ads.core.AdLoader;
import ads.core.ComponentPair;
import ads.core.ExecutableFuture;
import ads.core.SignalHolder;

// The request's ad loader: hands the load on to the mediation waterfall ({@link AdLoader}).
public final class LoaderListProvider<T> implements SignalHolder<T> {
    public final AdLoader<T> waterfall;

    public LoaderListProvider(AdLoader<T> waterfall) {
        this.waterfall = waterfall;
    }

    @Override
    public final ExecutableFuture<T> apply(ComponentPair response) {
        return this.waterfall.apply(response);
    }
}
