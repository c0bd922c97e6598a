/*
 * A Runnable carrying a TextureVideoView and an event kind. run() reads the view's adListener when
 * it runs, not when the task is built, and turns the kind into one or two listener calls.
 */
package ads.core;

/**
 * Tells the ad listener of a {@link TextureVideoView} about a player event on the main thread:
 * 0 playback ended, 1 the player is prepared, 2 playback started, 3 the surface is ready (the player
 * is prepared), 4 the surface is gone (paused and prepared again), 5 playback stopped (paused),
 * 6 the first frame is shown.
 */
public final class ViewTask implements Runnable {
    public final TextureVideoView view;
    public final int kind;

    public ViewTask(TextureVideoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.ads.ou3007u3007800_2 listener = this.view.adListener;
        // A listener that was cleared after the task was posted makes the event drop silently.
        if (listener == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                listener.〇Ooo();
                return;
            case 1:
            case 3:
                listener.〇o〇0O〇0O();
                return;
            case 2:
                listener.〇O();
                return;
            // Kind 4 makes two calls in a fixed order: first the same call as kind 5, then the
            // same call as kinds 1 and 3.
            case 4:
                listener.〇oO();
                listener.〇o〇0O〇0O();
                return;
            case 5:
                listener.〇oO();
                return;
            // Every kind not listed above ends here, including 6 and any out-of-range value.
            default:
                listener.Oo0();
        }
    }
}
