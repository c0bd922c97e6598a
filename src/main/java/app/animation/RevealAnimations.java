/*
 * Builds a circular reveal that grows or shrinks from the widget's current reveal radius to a
 * given final radius around point (x, y). Two animators run together in one AnimatorSet: one
 * drives the widget's CIRCULAR_REVEAL property toward the target RevealInfo, the other is the
 * platform clip reveal, so the stored reveal state and the on-screen clip move in step.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.strings.XorCodec;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {
    public static Animator createRevealAnimator(CircularRevealWidget revealView, float x, float y, float finalRadius) {
        ObjectAnimator revealPropertyAnimator = ObjectAnimator.ofObject(
                revealView,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(x, y, finalRadius)});

        // The current reveal info supplies the platform animator's start radius, so it must be set
        // before this call or an IllegalStateException is thrown.
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        } else {
            float initialRadius = revealInfo.radius;
            // The widget must also be a View or the cast fails; the centre is truncated to whole
            // pixels, e.g. x = 10.7 becomes 10, while the property animator keeps the exact float.
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                    (View) revealView,
                    (int) x,
                    (int) y,
                    initialRadius,
                    finalRadius);
            AnimatorSet combinedAnimator = new AnimatorSet();
            combinedAnimator.playTogether(new Animator[]{revealPropertyAnimator, revealAnimator});
            // Returned unstarted, so the caller must start it.
            return combinedAnimator;
        }
    }
}
