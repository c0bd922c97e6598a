/*
 * Relays ad events for one adapter to its MediationListener. onAdLoaded forwards to
 * onInterstitialLoaded and onAdClosed forwards to onInterstitialLeftApp, each passing the adapter
 * along. InterstitialLoadCallback registers this object on a loaded interstitial.
 */
package ads.mediation.adapter;

import ads.core.MediationAdapterHolder;
import ads.mediation.listener.MediationListener;
import ads.signal.AdEventListener;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class InterstitialFullScreenCallback extends AdEventListener {

    public final AbstractAdViewAdapter adapter;

    public final MediationListener listener;

    /**
     * The listener must be a MediationAdapterHolder, because both events cast it to that type
     * before calling it.
     */
    public InterstitialFullScreenCallback(AbstractAdViewAdapter adapter, MediationListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override // ads.signal.AdEventListener
    public final void onAdClosed() {
        ((MediationAdapterHolder) this.listener).onInterstitialLeftApp(this.adapter);
    }

    @Override // ads.signal.AdEventListener
    public final void onAdLoaded() {
        ((MediationAdapterHolder) this.listener).onInterstitialLoaded(this.adapter);
    }

}
