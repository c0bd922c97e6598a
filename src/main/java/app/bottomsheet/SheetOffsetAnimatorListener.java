/*
 * Forwards each animated value of a ValueAnimator to an optional slide-offset callback, so the
 * sheet's background corners can track the animation. The stored behavior is not read during
 * updates.
 */
package app.bottomsheet;

import Preconditions.SlideOffsetCallback;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    /** The sheet's background, whose corners follow the animation (the served behavior keeps its own private). */
    public final SlideOffsetCallback background;

    public SheetOffsetAnimatorListener(BottomSheetBehavior behavior) {
        // With no background, each update is received and ignored.
        this(behavior, null);
    }

    public SheetOffsetAnimatorListener(BottomSheetBehavior behavior, SlideOffsetCallback background) {
        this.behavior = behavior;
        this.background = background;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        // The cast assumes a float-valued animator, such as one built with ValueAnimator.ofFloat;
        // any other value type throws ClassCastException here.
        final float value = (float) animator.getAnimatedValue();
        final SlideOffsetCallback callback = this.background;
        if (callback != null) {
            callback.onSlideOffset(value);
        }
    }
}
