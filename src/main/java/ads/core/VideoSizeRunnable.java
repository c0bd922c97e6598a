/*
 * Stores the size values at construction and, when run, looks up the listener through the
 * dispatcher's secondary object at that moment, not when the runnable was made.
 */
package ads.core;

// Hands a new video size from the renderer's thread to the ad player's listener (the marker of a
// TaskRunnable2 made with a handler) on the handler's thread.
public final class VideoSizeRunnable implements Runnable {
    public final TaskRunnable2 dispatcher;
    public final int width;
    public final int height;
    public final int rotation;
    public final float ratio;

    public VideoSizeRunnable(TaskRunnable2 dispatcher, int width, int height, int rotation, float ratio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        PlaybackListener2 listener = ((com.google.android.gms.internal.ads.ou30078u3007_2) this.dispatcher.secondary).O〇;
        // With no listener the size is dropped; otherwise only width and height are passed on, and
        // rotation and ratio are not.
        if (listener != null) {
            listener.onSizeChanged(this.width, this.height);
        }
    }
}
