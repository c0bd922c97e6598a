/*
 * Carries the new width and height to the listener of whichever of the two video view types it is
 * given.
 */
package ads.core;

/** Tells the listener of a video view, on the main thread, that the view's surface took a new size. */
public final class CallbackRunnable2 implements Runnable {
    public final AbstractVideoView view;
    public final int width;
    public final int height;

    public CallbackRunnable2(AbstractVideoView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // Any view that is not a TextureVideoView is cast to VideoTextureView, so the view must be
        // one of those two types.
        com.google.android.gms.internal.ads.ou3007u3007800_2 listener = view instanceof TextureVideoView
                ? ((TextureVideoView) view).adListener : ((VideoTextureView) view).videoListener;
        // When no listener is set, the size change is dropped.
        if (listener != null) {
            listener.〇〇888(width, height);
        }
    }
}
