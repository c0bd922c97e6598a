// Stand-in for the ads SDK's mediation API (com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration):
// the configuration a rewarded ad is loaded with.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
            String maxAdContentRating, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
