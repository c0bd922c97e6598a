/*
 * Adds no behaviour to AdOverlayActivity; it only passes the host activity to the base
 * constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class InterstitialOverlay extends AdOverlayActivity {
    public InterstitialOverlay(Activity activity) {
        super(activity);
    }
}
