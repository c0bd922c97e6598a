package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.strings.XorCodec;

public final class RevealAnimations {
    public static Animator createRevealAnimator(RevealView revealView, float x, float y, float finalRadius) {
        ObjectAnimator revealPropertyAnimator = ObjectAnimator.ofObject(
                revealView,
                RevealView.RevealProperties.REVEAL_PROPERTY,
                RevealView.RevealEvaluators.EVALUATOR,
                new RevealView.RevealInfo[]{new RevealView.RevealInfo(x, y, finalRadius)});

        RevealView.RevealInfo revealInfo = revealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        } else {
            float initialRadius = revealInfo.radius;
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                    (View) revealView,
                    (int) x,
                    (int) y,
                    initialRadius,
                    finalRadius);
            AnimatorSet combinedAnimator = new AnimatorSet();
            combinedAnimator.playTogether(new Animator[]{revealPropertyAnimator, revealAnimator});
            return combinedAnimator;
        }
    }
}
