// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationNativeAdapter):
// an older-style adapter that requests a native ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import ads.core.MediationAdRequestBasicParams;
import ads.mediation.LifecycleAdapter;

/**
 * Its listener only has onAdapterInfo, unlike the SDK's MediationNativeListener.
 */
public interface MediationNativeAdapter extends LifecycleAdapter {
    void requestNativeAd(Context context, u3007Ooo_2 listener, Bundle serverParameters,
            MediationAdRequestBasicParams mediationAdRequest, Bundle mediationExtras);
}
