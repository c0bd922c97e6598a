/*
 * Chooses FLAG_IMMUTABLE on API 23 and later, where the flag exists, and no flags before that.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Build;

/** The flags that every PendingIntent the app makes carries: immutable where the platform has it. */
public final class PendingIntentFlags {
    public static final int baseFlags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
