// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationNativeAdConfiguration):
// the configuration a native ad is loaded with, including the native ad options.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.core.ParcelableOptions;

public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    public final ParcelableOptions nativeAdOptions;

    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
            String maxAdContentRating, String watermark, ParcelableOptions nativeAdOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        this.nativeAdOptions = nativeAdOptions;
    }
}
