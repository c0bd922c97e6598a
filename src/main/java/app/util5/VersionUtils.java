/*
 * Compares the running SDK level with Oreo (26) and R (30), both inclusive.
 */
package app.util5;

import android.os.Build;

public final class VersionUtils {

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
