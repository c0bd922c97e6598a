// Stand-in for the ads SDK's own network adapter base (com.google.ads.mediation.AbstractAdViewAdapter):
// the adapter through which the SDK mediates its own network's ads. That network's loaders are not
// part of this build, so a request through it fails at once (the mediation wrapper then reports the
// adapter as failed and the waterfall moves on). It keeps the interstitial a load callback hands it
// and drops it when the hosting activity goes away.
package com.google.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.core.BannerRequestParams;
import ads.core.MediationAdRequestBasicParams;
import ads.signal.AdSize;
import app.service2.AbstractRemoteClient;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.u3007Ooo_2;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    public AbstractRemoteClient mInterstitialAd;

    @Override
    public void requestBannerAd(Context context, u3007Ooo_2 listener, Bundle serverParameters, AdSize adSize,
            BannerRequestParams mediationAdRequest, Bundle mediationExtras) {
        throw unavailable();
    }

    @Override
    public View getBannerView() {
        // This stub gives null, unlike the library's adapter, which returns the AdView its banner
        // request made.
        return null;
    }

    @Override
    public void requestInterstitialAd(Context context, u3007Ooo_2 listener, Bundle serverParameters,
            BannerRequestParams mediationAdRequest, Bundle mediationExtras) {
        throw unavailable();
    }

    @Override
    public void showInterstitial() {
        throw unavailable();
    }

    @Override
    public void requestNativeAd(Context context, u3007Ooo_2 listener, Bundle serverParameters,
            MediationAdRequestBasicParams mediationAdRequest, Bundle mediationExtras) {
        throw unavailable();
    }

    @Override
    public void onDestroy() {
        this.mInterstitialAd = null;
    }

    /**
     * Empty in this stub; the library's adapter pauses its banner view here and resumes it in
     * onResume.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    private UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException(getClass().getName());
    }
}
