/*
 * Carries targeting values set once in the constructor and read through public final fields; the
 * class isn't final, so subclasses can add to it.
 */
package ads.core;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * The targeting of one ad request as an older-style mediation adapter is given it.
 */
public class BannerRequestParams {
    public final Date birthday;
    /**
     * Gender and child-directed treatment are ints rather than booleans or enums, so callers pass
     * their codes through as numbers.
     */
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean isTesting;
    public final int taggedForChildDirectedTreatment;
    public final boolean manualImpressions;
    public final String maxAdContentRating;

    public BannerRequestParams(Date birthday, int gender, Set<String> keywords, Location location, boolean isTesting,
            int taggedForChildDirectedTreatment, boolean manualImpressions, String maxAdContentRating) {
        this.birthday = birthday;
        this.gender = gender;
        // The keyword set is stored as given, not copied.
        this.keywords = keywords;
        this.location = location;
        this.isTesting = isTesting;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.manualImpressions = manualImpressions;
        this.maxAdContentRating = maxAdContentRating;
    }
}
