/*
 * Read-only view of one ad request that adapters query; three getters are deprecated, yet an
 * implementation still has to answer them.
 */
package adrequest;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** What a mediation adapter is told of an ad request: targeting, test mode, content rating and impressions. */
public interface AdRequestInfo {
    @Deprecated
    boolean isManualImpressions();

    @Deprecated
    Date getBirthday();

    @Deprecated
    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTesting();

    int getContentRating();
}
