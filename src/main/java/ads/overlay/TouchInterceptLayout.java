/*
 * A RelativeLayout that passes each intercepted touch to an AdDebugMenu while touchLocked is
 * false. The menu is built with the ad unit id, the response id and the referer value, which is
 * stored as networkName.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.util3.AdDebugMenu;

public final class TouchInterceptLayout extends RelativeLayout {
    public final AdDebugMenu contentView;
    public boolean touchLocked;

    public TouchInterceptLayout(Context ctx, String adUnitId, String csmRid, String csmRefererUrl) {
        super(ctx);

        contentView = new AdDebugMenu(ctx);
        contentView.adUnitId = adUnitId;
        contentView.responseId = csmRid;
        contentView.networkName = csmRefererUrl;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Setting touchLocked stops the forwarding without changing how touches are dispatched.
        if (!touchLocked)
            contentView.handleTouchEvent(event);

        // Always returns false, so touches are only observed here and still reach the child views.
        return false;
    }


}
