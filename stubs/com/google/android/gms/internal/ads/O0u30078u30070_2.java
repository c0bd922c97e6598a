// Stand-in for an obfuscated class of the ads SDK: the media code's log (error and warning lines with
// their exception) and the lookup of this app's version code.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class O0u30078u30070_2 {
    private O0u30078u30070_2() {
    }

    /** Error line. */
    public static void O8〇oO8〇88(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Warning line. */
    public static void Oo0(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** This app's version code; 0 when it can't be read (the failure goes to {@code reporter} when it is a u300708O_2). */
    public static int 〇oO(Context context, Object reporter) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            if (reporter instanceof u300708O_2) {
                ((u300708O_2) reporter).O8〇oO8〇88(e, context.getPackageName());
            }
            return 0;
        }
    }
}
