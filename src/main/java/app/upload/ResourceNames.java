/*
 * Looks up resource data: the package that owns a known string resource, and the string value of a
 * resource found by name.
 */
package app.upload;

import android.content.Context;
import android.content.res.Resources;

import com.lightning.fast.speed.vpn.R;

import app.upload.KeyStrings;

public final class ResourceNames {
    public static String getResourcePackageName2(Context context) {
        try {
            // If that resource cannot be found, the app's own package name is returned instead.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    public static final String getResourceString(String str, Resources resources, String str2) {
        int identifier = resources.getIdentifier(str, KeyStrings.fetch("", ""), str2);
        // getIdentifier returns 0 when no resource matches the name, type and package, so null is
        // returned without calling getString.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }
}
