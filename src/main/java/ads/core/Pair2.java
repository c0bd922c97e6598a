package ads.core;

import ads.signal.AdapterInfo;

/**
 * Told by a full adapter how loading a banner ended; passes the outcome on to the ad's listener.
 */
public final class Pair2 {
    public final MediationAdapterWrapper wrapper;
    public final AdEventListener listener;
    public Object bannerAd;

    public Pair2(MediationAdapterWrapper wrapper, AdEventListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    public final void onAdLoaded(Object ad) {
        this.bannerAd = ad;
        this.listener.onClose();
    }

    public final void onFailure(AdapterInfo error) {
        this.listener.onDetach(error.proto());
    }
}
