package app.bottomsheet;

import Preconditions.SlideOffsetCallback;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetOffsetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        final float value = (float) animator.getAnimatedValue();
        final SlideOffsetCallback callback = this.behavior.〇〇;
        if (callback != null) {
            callback.onSlideOffset(value);
        }
    }
}
