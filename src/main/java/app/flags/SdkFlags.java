/*
 * Picks a fixed bit value on API 31 and later, and 0 otherwise.
 */
package app.flags;

import android.os.Build;

public final class SdkFlags {
    public static final int FLAG_SDK31;

    static {
        FLAG_SDK31 = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
