/*
 * Pairs one request with its future; the reference is final, so an answer always completes the
 * future this callback was built with.
 */
package ads.clicks;

import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

/** Waits for the ad page's answer to one request: the future that the answer completes. */
public final class PendingJsonCallback {
    public final u3007u3007088u3007OO_2 future;

    public PendingJsonCallback(u3007u3007088u3007OO_2 future) {
        this.future = future;
    }
}
