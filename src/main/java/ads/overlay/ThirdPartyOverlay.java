/*
 * Adds no behaviour to AdOverlayActivity; its constructor just forwards the host activity.
 */
package ads.overlay;

import android.app.Activity;

public final class ThirdPartyOverlay extends AdOverlayActivity {
    public ThirdPartyOverlay(Activity activity) {
        super(activity);
    }
}
