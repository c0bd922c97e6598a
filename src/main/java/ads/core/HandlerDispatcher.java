/*
 * Only holds the pair: the handler and the listener are set once in the constructor and can't be
 * changed afterwards.
 */
package ads.core;

import android.os.Handler;

/** Tells its failure listener of errors, on the handler's thread. */
public final class HandlerDispatcher {
    public final Handler handler;
    public final FailureListener listener;

    public HandlerDispatcher(Handler handler, FailureListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
