/*
 * Forwards every touch on the view it is attached to into the owner's ClickUrlHelper2 resolver,
 * and never consumes the event, so the view's own touch handling still runs.
 */
package ads.webview;

import ads.core.ClickUrlHelper2;

import android.view.MotionEvent;
import android.view.View;

public final class AdTouchListener implements View.OnTouchListener {
    public final com.google.android.gms.ads.internal.u3007O8_2 owner;

    public AdTouchListener(com.google.android.gms.ads.internal.u3007O8_2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The helper is read from the owner on each event rather than cached, so a later change on
        // the owner takes effect at once; when it is null the touch is ignored.
        ClickUrlHelper2 clickHelper = this.owner.O〇8O08OOo;
        if (clickHelper != null) {
            clickHelper.resolver.recordTouch(motionEvent);
            return false;
        }
        return false;
    }
}
