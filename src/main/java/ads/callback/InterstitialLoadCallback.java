package ads.callback;

import ads.core.AdEventListener;
import ads.core.MediationAdapterWrapper;
import ads.signal.AdapterInfo;

/**
 * Told by a full adapter how loading an interstitial ended; passes the outcome on to the ad's listener.
 */
public final class InterstitialLoadCallback {
    public final MediationAdapterWrapper wrapper;
    public final AdEventListener listener;
    public Object interstitialAd;

    public InterstitialLoadCallback(MediationAdapterWrapper wrapper, AdEventListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    public final void onAdLoaded(Object ad) {
        this.interstitialAd = ad;
        this.listener.onClose();
    }

    public final void onFailure(AdapterInfo error) {
        this.listener.onDetach(error.proto());
    }
}
