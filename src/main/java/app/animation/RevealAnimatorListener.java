/*
 * Ties the widget's circular reveal cache to one animation's lifetime: the cache is built when the
 * animation starts and destroyed when it ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget target;

    public RevealAnimatorListener(CircularRevealWidget revealView) {
        this.target = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after a cancel as well, so a cancelled reveal still
        // releases the cache.
        this.target.destroyCircularRevealCache();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.target.buildCircularRevealCache();
    }
}
