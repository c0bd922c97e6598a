/*
 * Turns off clicks on a CloseButtonView and its inner close button while an animation runs, and
 * turns them back on when the animation ends or is cancelled, so the button can't be tapped
 * partway through its fade.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CloseButtonAnimationListener extends AnimatorListenerAdapter {
    public final CloseButtonView owner;

    public CloseButtonAnimationListener(CloseButtonView closeButtonView) {
        owner = closeButtonView;
    }

    /**
     * Both views are changed because the frame and the button each route clicks to the close
     * listener.
     */
    public final void setInteractive(boolean interactive) {
        owner.setClickable(interactive);
        owner.closeButton.setClickable(interactive);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        setInteractive(true);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        setInteractive(true);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        setInteractive(false);
    }
}
