/*
 * Extends the banner targeting parameters with native ad options and a list of requested ad type
 * strings.
 */
package ads.core;

import android.location.Location;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The targeting of a native ad request, with the native options and the asked-for ad types.
 */
public final class MediationAdRequestBasicParams extends BannerRequestParams {
    public final ParcelableOptions nativeAdOptions;
    public final List<String> adTypes;

    public MediationAdRequestBasicParams(Date birthday, int gender, Set<String> keywords, Location location, boolean isTesting,
            int taggedForChildDirectedTreatment, ParcelableOptions nativeAdOptions, List<String> adTypes,
            boolean manualImpressions, String maxAdContentRating) {
        // Every targeting argument goes straight to the superclass in its own order, so the two
        // native fields are the only state kept here; both are stored as the references passed in.
        super(birthday, gender, keywords, location, isTesting, taggedForChildDirectedTreatment, manualImpressions, maxAdContentRating);
        this.nativeAdOptions = nativeAdOptions;
        this.adTypes = adTypes;
    }
}
