// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationAdConfiguration):
// what an adapter gets to load one ad with. Written from the callers in ads.core.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Keeps each value as a public final field, where the SDK's class gives them out through getters
 * such as getContext() and getServerParameters().
 */
public class MediationAdConfiguration {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTestRequest;
    public final Location location;
    public final int taggedForChildDirectedTreatment;
    public final int taggedForUnderAgeTreatment;
    public final String maxAdContentRating;
    public final String watermark;

    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
            String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTestRequest = isTestRequest;
        this.location = location;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.taggedForUnderAgeTreatment = taggedForUnderAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
