/*
 * Adds no behaviour to AdOverlayActivity beyond handing the host activity to the base constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class LeaveAppOverlay extends AdOverlayActivity {
    public LeaveAppOverlay(Activity activity) {
        super(activity);
    }
}
