/*
 * A binder callback that repackages each incoming paid-event response as a SignalTimestamp and
 * forwards it to the app's SignalCallback.
 */
package ads.core;

import ads.signal.SignalCallback;
import ads.signal.SignalTimestamp;

import com.google.android.gms.internal.ads.u30078u3007u300700_2;

/** Hands each paid-event report that arrives over the binder on to the app's callback. */
public final class SignalCallbackWrapper extends CallbackStub2 {
    public final SignalCallback callback;

    public SignalCallbackWrapper(SignalCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(u30078u3007u300700_2 response) {
        // With a null callback, responses are still received but discarded.
        if (callback != null) {
            // Three fields of the response are passed through in this order, with no conversion.
            callback.onSignalsReady(new SignalTimestamp(response.〇8〇0, response.〇O8O00oo〇, response.〇oO00O));
        }
    }
}
