/*
 * Defines a mediation adapter in three steps: initialize it with the formats it serves, report its
 * own version and its SDK's version, then load ads one format at a time. Each loader takes that
 * format's configuration and an untyped callback. The base loaders throw
 * UnsupportedOperationException, so a subclass supports a format only by overriding that format's
 * loader.
 */
package ads.mediation;

import android.content.Context;

import java.util.List;

import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Base of the adapters that load every format through a configuration and report back to a load
 * callback. A format that an adapter does not override is not supported by it: loading it fails.
 */
public abstract class FullAdapter {

    public abstract void initialize(Context context, Object initializationCallback, List<FormatPair> formats);

    public abstract Object getVersionInfo();

    public abstract Object getSDKVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration, Object callback) {
        throw unsupported();
    }

    /**
     * Takes the same configuration type as banners, yet overriding loadBannerAd does not enable
     * this format: it needs its own override.
     */
    public void loadInterscrollerAd(MediationBannerAdConfiguration configuration, Object callback) {
        throw unsupported();
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration, Object callback) {
        throw unsupported();
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration, Object callback) {
        throw unsupported();
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration configuration, Object callback) {
        throw unsupported();
    }

    public void loadRewardedInterstitialAd(MediationRewardedAdConfiguration configuration, Object callback) {
        throw unsupported();
    }

    /**
     * Uses getClass, so the message names the concrete subclass; a subclass that overrides only
     * loadBannerAd reports its own name when loadNativeAd is called.
     */
    private UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(getClass().getName());
    }
}
