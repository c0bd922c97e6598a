/*
 * Deprecated class whose only constructor accepts a birthday, gender, keyword set, test-device
 * flag and location but keeps none of them.
 */
package ads.mediation.adapter;

import ads.request.Gender;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestConfig {
    public AdRequestConfig(@RecentlyNonNull Date birthday, @RecentlyNonNull Gender gender, @RecentlyNonNull Set<String> keywords, boolean isTestDevice, @RecentlyNonNull Location location) {}
}
