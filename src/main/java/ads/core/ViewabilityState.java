/*
 * Every field is final and assigned straight from the constructor arguments without copying. A
 * Rect or the list mutated later therefore shows through to every holder of the snapshot.
 */
package ads.core;

import android.graphics.Rect;

import java.util.List;

// One measurement of a tracked ad view (rectangles in dp), as ViewabilityTracker hands it to its listeners.
public final class ViewabilityState {
    public final boolean attached;
    public final int windowVisibility;
    public final Rect screenRect;
    public final Rect viewRect;
    public final Rect globalRect;
    public final boolean globalVisible;
    public final Rect localRect;
    public final boolean localVisible;
    public final Rect hitRect;
    public final boolean visible;
    /**
     * One rect per scroll parent, stored exactly as passed; it may be empty and is not checked for
     * null.
     */
    public final List<Rect> scrollParentRects;

    /**
     * The parameters follow the field order. Several adjacent Rect and boolean parameters mean a
     * swapped argument still compiles.
     */
    public ViewabilityState(boolean attached, int windowVisibility, Rect screenRect, Rect viewRect, Rect globalRect,
            boolean globalVisible, Rect localRect, boolean localVisible, Rect hitRect, boolean visible,
            List<Rect> scrollParentRects) {
        this.attached = attached;
        this.windowVisibility = windowVisibility;
        this.screenRect = screenRect;
        this.viewRect = viewRect;
        this.globalRect = globalRect;
        this.globalVisible = globalVisible;
        this.localRect = localRect;
        this.localVisible = localVisible;
        this.hitRect = hitRect;
        this.visible = visible;
        this.scrollParentRects = scrollParentRects;
    }
}
