/*
 * Adds no behaviour to AdOverlayActivity; it only forwards the host activity to the base
 * constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class VideoOverlay extends AdOverlayActivity {
    public VideoOverlay(Activity activity) {
        super(activity);
    }
}
