/*
 * Carries an error code and a selector to a listener that is chosen at event time, and calls
 * onError on the listener type the selector names.
 */
package dispatch;

import ads.core.AdCallbackInterface;
import ads.core.AdServiceProxy4;
import ads.core.ResultCallback7;

/**
 * Hands an ad's error code on to one of AdListenerBridge's listeners; the kind names which: 7 the ad
 * listener, 8 the load callback.
 */
public final class ErrorCodeDispatcher implements ResultCallback7 {
    public final int errorCode;
    public final int kind;

    public ErrorCodeDispatcher(int errorCode, int kind) {
        this.errorCode = errorCode;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object listener) {
        // Every kind other than 7 takes the second cast, so a listener of the wrong type fails
        // with ClassCastException.
        if (this.kind == 7) {
            ((AdCallbackInterface) listener).onError(this.errorCode);
            return;
        }
        ((AdServiceProxy4) listener).onError(this.errorCode);
    }
}
