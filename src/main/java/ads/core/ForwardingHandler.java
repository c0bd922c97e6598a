/*
 * A Handler whose dispatchMessage always goes through forwardMessage, which a subclass can
 * override; by default it keeps normal dispatch.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ForwardingHandler extends Handler {
    public ForwardingHandler(Looper looper) {
        super(looper);
    }

    public void forwardMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final void dispatchMessage(Message message) {
        forwardMessage(message);
    }
}
