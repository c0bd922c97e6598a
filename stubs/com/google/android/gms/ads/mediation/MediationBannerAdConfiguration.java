// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationBannerAdConfiguration):
// the configuration a banner ad is loaded with, including the requested size.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.signal.AdSize;

/**
 * adSize is a public field of this program's AdSize, where the SDK's class returns its own AdSize
 * from getAdSize().
 */
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public final AdSize adSize;

    public MediationBannerAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
            String maxAdContentRating, AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        this.adSize = adSize;
    }
}
