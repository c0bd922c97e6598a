/*
 * Adapts a BooleanCallback to an AdFuture: true sets the future to the future's own source field,
 * and false passes a new IOException with no message to its 〇8〇0 field's Oo.
 */
package ads.core;

// Told by a WebView's client whether the page it loads finished; completes the future of that load with
// the web view it loaded into, or fails it.
public final class PageLoadListener implements BooleanCallback {
    public final AdFuture<Object> future;

    public PageLoadListener(AdFuture<Object> future) {
        this.future = future;
    }

    @Override
    public void onResult(boolean loaded) {
        if (loaded) {
            future.set(future.source);
        } else {
            future.〇8〇0.Oo(new java.io.IOException());
        }
    }
}
