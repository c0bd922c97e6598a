/*
 * onResult takes one of two paths. On true, the future is completed with its own source field. On
 * false, an ErrorCodeMessage with code 1 is built and handed, through the future's 〇8〇0.Oo, to a
 * static call.
 */
package ads.core;

import ads.text.StringDecoder;

/**
 * Told by the ad web view's client whether the page loaded: the future of the ad then gets its web view,
 * or fails with an internal error.
 */
public final class ResponseAdapter implements BooleanCallback {
    public final AdFuture future;

    public ResponseAdapter(AdFuture future) {
        this.future = future;
    }

    /**
     * Nothing is returned to the caller on either path.
     */
    @Override
    public void onResult(boolean success) {
        if (success) {
            future.set(future.source);
            return;
        }
        ErrorCodeMessage errorMessage = new ErrorCodeMessage(1, StringDecoder.decode("", ""));
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(future.〇8〇0.Oo(errorMessage));
    }
}
