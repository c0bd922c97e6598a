package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final RevealView target;

    public RevealAnimatorListener(RevealView revealView) {
        this.target = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.target.onRevealEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.target.onRevealStart();
    }
}
