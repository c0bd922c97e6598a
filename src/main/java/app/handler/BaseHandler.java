/*
 * Binds an android.os.Handler to the given Looper, optionally with a Callback that sees each
 * message before handleMessage does.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to a given looper. */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
