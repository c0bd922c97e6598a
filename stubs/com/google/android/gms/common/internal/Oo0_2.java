// Stand-in for an obfuscated class of Play services (common.internal): the texts of the
// availability error dialog and notification, read from the Play-services libraries' resources.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.lightning.fast.speed.vpn.R;

public final class Oo0_2 {
    private Oo0_2() {
    }

    /** The dialog's title for an error code, or null where it has none. */
    public static String O8〇oO8〇88(Context context, int errorCode) {
        Resources resources = context.getResources();
        switch (errorCode) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_title);
            case 2:
                return resources.getString(R.string.common_google_play_services_update_title);
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_title);
            default:
                return null;
        }
    }

    /** The message for an error code, naming the app where the text has a place for it. */
    public static String 〇Ooo(Context context, int errorCode) {
        Resources resources = context.getResources();
        String appName = 〇O8(context);
        switch (errorCode) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_text, appName);
            case 2:
                return resources.getString(R.string.common_google_play_services_update_text, appName);
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_text, appName);
            case 9:
                return resources.getString(R.string.common_google_play_services_unsupported_text, appName);
            case 18:
                return resources.getString(R.string.common_google_play_services_updating_text, appName);
            default:
                return resources.getString(R.string.common_google_play_services_unknown_issue, appName);
        }
    }

    /** A string resource of this app by name, or null when there is none. */
    public static String 〇oO(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    /** A string resource by name, formatted with one argument; the name itself when there is none. */
    public static String 〇o0〇o0(Context context, String name, String argument) {
        String format = 〇oO(context, name);
        if (format == null) {
            format = name;
        }
        return String.format(context.getResources().getConfiguration().locale, format, argument);
    }

    /** The app's name as the system shows it. */
    public static String 〇O8(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? context.getPackageName() : label.toString();
    }
}
