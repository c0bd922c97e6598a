// Stand-in for the ads SDK's own network adapter base (com.google.ads.mediation.AbstractAdViewAdapter):
// the adapter through which the SDK mediates its own ads. It keeps the interstitial it loaded and
// drops it when the hosting activity goes away.
package com.google.ads.mediation;

import ads.mediation.LifecycleAdapter;
import app.service2.AbstractRemoteClient;

public abstract class AbstractAdViewAdapter implements LifecycleAdapter {
    public AbstractRemoteClient mInterstitialAd;

    @Override
    public void onDestroy() {
        this.mInterstitialAd = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
