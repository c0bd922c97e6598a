/*
 * Any kind other than 1 makes onReady2 do nothing. Kind 1 sets the future's value to
 * future.source, the object the future was made with.
 */
package ads.core;

/**
 * Told by a web view's client that the ad in it is ready; kind 1 completes the load's future with the
 * web view it loaded into.
 */
public final class WebViewReadyListener implements ReadyListener {
    public final AdFuture<Object> future;
    public final int kind;

    public WebViewReadyListener(AdFuture<Object> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onReady2() {
        if (kind == 1) {
            future.set(future.source);
        }
    }
}
