// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationInterstitialAdapter):
// an older-style adapter that requests an interstitial and shows it.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import ads.core.BannerRequestParams;
import ads.mediation.LifecycleAdapter;

/**
 * Its listener only has onAdapterInfo, unlike the SDK's MediationInterstitialListener.
 */
public interface MediationInterstitialAdapter extends LifecycleAdapter {
    void requestInterstitialAd(Context context, u3007Ooo_2 listener, Bundle serverParameters,
            BannerRequestParams mediationAdRequest, Bundle mediationExtras);

    void showInterstitial();
}
