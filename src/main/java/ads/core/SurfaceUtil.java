/*
 * Sets a frame-rate hint on a Surface: a rate of 0 uses compatibility 0 and any other rate uses 1.
 * An IllegalStateException from the surface is logged rather than thrown.
 */
package ads.core;

import android.view.Surface;

import ads.strings.StringCipher;

public final class SurfaceUtil {
    public static void setFrameRate(Surface surface, float frameRate) {
        int compatibility;
        if (frameRate == 0.0F) {
            compatibility = 0;
        } else {
            compatibility = 1;
        }

        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            com.google.android.gms.internal.ads.O0u30078u30070_2.O8〇oO8〇88(StringCipher.decode("", ""),
                    StringCipher.decode("", ""), e);
        }

    }
}
