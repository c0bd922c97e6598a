// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.rtb.RtbAdapter): an
// adapter that takes part in real-time bidding. It collects signals for a bid and then loads the ad
// the bid response names. A format that an adapter does not override is not supported: loading fails.
package com.google.android.gms.ads.mediation.rtb;

import ads.mediation.FullAdapter;

import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Signal and callback arguments are plain Object here, while the SDK's RtbAdapter takes
 * RtbSignalData, SignalCallbacks and a MediationAdLoadCallback typed for each format.
 */
public abstract class RtbAdapter extends FullAdapter {

    public abstract void collectSignals(Object signalConfiguration, Object signalCallbacks);

    public void loadRtbBannerAd(MediationBannerAdConfiguration configuration, Object callback) {
        loadBannerAd(configuration, callback);
    }

    public void loadRtbInterscrollerAd(MediationBannerAdConfiguration configuration, Object callback) {
        loadInterscrollerAd(configuration, callback);
    }

    public void loadRtbInterstitialAd(MediationInterstitialAdConfiguration configuration, Object callback) {
        loadInterstitialAd(configuration, callback);
    }

    public void loadRtbNativeAd(MediationNativeAdConfiguration configuration, Object callback) {
        loadNativeAd(configuration, callback);
    }

    public void loadRtbRewardedAd(MediationRewardedAdConfiguration configuration, Object callback) {
        loadRewardedAd(configuration, callback);
    }

    public void loadRtbRewardedInterstitialAd(MediationRewardedAdConfiguration configuration, Object callback) {
        loadRewardedInterstitialAd(configuration, callback);
    }
}
