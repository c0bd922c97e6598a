/*
 * Handles an incoming message map by storing a parsed number and a text entry on the
 * DispatchTarget, then forwarding a third string entry to the remote callback when one is present.
 */
package ads.core;

import android.os.RemoteException;

import app.strings.XorCodec;
import java.util.Map;
import app.util3.AppLog;

public final class MessageDispatcher2 implements ActionHandler {

    public final DispatchTarget target;
    public final RemoteStringCallback listener;

    public MessageDispatcher2(DispatchTarget aeInternal, RemoteStringCallback listener) {
        this.target = aeInternal;
        this.listener = listener;
    }

    @Override
    public final void handle(Object sender, Map message) {
        DispatchTarget target = this.target;
        RemoteStringCallback listener = this.listener;

        try {
            // A missing or non-numeric entry is only logged and leaves numberValue as it was; the
            // text and forwarding steps still run.
            target.numberValue = Long.parseLong((String) message.get(XorCodec.decode("", "")));
        } catch (NumberFormatException e) {
            AppLog.error(XorCodec.decode("", ""));
        }
        target.textValue = (String) message.get(XorCodec.decode("", ""));
        String free = (String) message.get(XorCodec.decode("", ""));

        // Without a listener the target has already been updated, and only the forward is skipped.
        if (listener == null) {
            AppLog.debug(XorCodec.decode("", ""));
            return;
        }

        try {
            listener.onString(free);
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.decode("", ""), e);
        }
    }
}
