package ads.callbacks;

import ads.signal.SignalAdapterInfo;

/**
 * Told of the events of a full-screen ad while it is shown: each call does nothing unless overridden.
 */
public abstract class PlayerListener {
    /** The ad was dismissed. */
    public void onStopped() {
    }

    /** The ad was clicked and left the app. */
    public void onPaused() {
    }

    /** The ad counted an impression. */
    public void onResumed() {
    }

    /** The ad could not be shown. */
    public void onEventReceived(SignalAdapterInfo error) {
    }

    /** The ad was shown. */
    public void onCompleted() {
    }

    /** The ad was clicked. */
    public void onCancelled() {
    }
}
