/*
 * Marks the owner's touchInfo as touched on any touch event and returns false, so the view's own
 * touch handling still runs.
 */
package ads.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFlagListener implements View.OnTouchListener {
    public final TouchOwner target;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.target.touchInfo.touched = true;
        return false;
    }

    public TouchFlagListener(TouchOwner target) {
        this.target = target;
    }
}
