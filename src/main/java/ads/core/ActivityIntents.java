/*
 * Builds a view intent for a URI, checks which installed activities can handle an intent and
 * whether the system's default choice is among them, and turns an intent into an explicit one
 * aimed at a chosen activity.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ActivityIntents {
    /**
     * Returns null for a null URI; otherwise it returns an intent with the URI as its data and the
     * added flag.
     */
    public static final Intent createViewIntent(Uri uri, Context ctx) {
        if (uri == null) {
            return null;
        } else {
            Intent intent = new Intent(StringTable.StringDecoder.decode("", ""));
            intent.addFlags(268435456);
            intent.setData(uri);
            // This action replaces the one given to the constructor, so the intent ends up with
            // this one.
            intent.setAction(StringTable.StringDecoder.decode("", ""));
            return intent;
        }
    }

    /**
     * Returns the default-resolved activity only when its class name also appears in the queried
     * list; as a side effect, every queried activity is appended to the caller's infoList.
     */
    public static final ResolveInfo findMatchingActivity(
            Intent intent, ArrayList<ResolveInfo> infoList, Context context, ClickUrlHelper2 behaviorSettings, View anchor) {
        ResolveInfo match = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            // Both lookups use MATCH_DEFAULT_ONLY, so the default activity is compared against the
            // same set of candidates.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo defaultActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities != null && defaultActivity != null) {
                for (int i = 0; i < activities.size(); ++i) {
                    // Only the activity class name is compared. If the resolved activity is not in
                    // the list, as with a system chooser when several apps match, match stays
                    // null.
                    if (defaultActivity.activityInfo.name.equals(activities.get(i).activityInfo.name)) {
                        match = defaultActivity;
                        break;
                    }
                }
            }

            // This runs even when no match was found; a null list from the query throws here and
            // lands in the catch, leaving infoList unchanged.
            infoList.addAll(activities);
        } catch (Throwable th) {
            // Any failure is reported through the shared cache provider's logger rather than
            // thrown, and whatever match was found before the failure is still returned.
            com.google.android.gms.internal.ads.OO0O_2 h = ads.webview.SignalServices.instance.cacheProvider;
            String tag = StringTable.StringDecoder.decode("", "");
            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(h.〇oO, h.Oo0).O8〇oO8〇88(th, tag);
        }
        return match;
    }

    /**
     * Copies the intent so the caller's instance is untouched, then pins the copy to the chosen
     * activity's package and class.
     */
    public static final Intent withComponent(Intent intent, ResolveInfo info, Context ctx) {
        Intent toLaunch = new Intent(intent);
        toLaunch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return toLaunch;
    }

}
