/*
 * A FrameLayout subclass whose constructor passes a null Context to FrameLayout. Its overrides for
 * adding, removing and reordering children, touch dispatch and visibility changes each execute
 * throw null, which raises a NullPointerException instead of running FrameLayout's behavior.
 */
package ads.legacy;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class DisabledFrameLayout extends FrameLayout {

    protected DisabledFrameLayout() {
        super(null);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View child) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View child, int visibility) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }
}
