// Stand-in for the material library's shape drawable under the obfuscated name Preconditions.SlideOffsetCallback
// (a bottom sheet's background: elevation, parent elevation and corner interpolation as the sheet slides).
// Its state is kept in the open fields that callers set; invalidate() hands them on to the served
// MaterialShapeDrawable, which draws the shape and its shadow.
package Preconditions;

import com.google.android.material.shape.MaterialShapeDrawable;

public class SlideOffsetCallback extends MaterialShapeDrawable {
    public final State state = new State();

    /** Applies the state after a caller changed it. */
    public void invalidate() {
        super.setElevation(state.scale);
        super.setParentAbsoluteElevation(state.offset);
        invalidateSelf();
    }

    /** The sheet moved: interpolate the corners by how far it is open (0..1). */
    public void onSlideOffset(float offset) {
        super.setInterpolation(offset);
    }

    public static final class State {
        /** The drawable's own elevation. */
        public float scale;
        /** The summed elevation of the view's parents. */
        public float offset;
        /** Set when the theme tints surfaces by elevation; parent elevation only matters then. */
        public ParentLink parentLink;
    }

    public static final class ParentLink {
        public boolean enabled;
    }
}
