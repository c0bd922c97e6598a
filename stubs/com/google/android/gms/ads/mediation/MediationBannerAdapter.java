// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationBannerAdapter):
// an older-style adapter that requests a banner and hands out its view.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.core.BannerRequestParams;
import ads.mediation.LifecycleAdapter;
import ads.signal.AdSize;

/**
 * Its listener only has onAdapterInfo, unlike the SDK's MediationBannerListener.
 */
public interface MediationBannerAdapter extends LifecycleAdapter {
    void requestBannerAd(Context context, u3007Ooo_2 listener, Bundle serverParameters, AdSize adSize,
            BannerRequestParams mediationAdRequest, Bundle mediationExtras);

    View getBannerView();
}
