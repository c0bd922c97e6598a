/*
 * Calls the bridge and then the app listener with the same info. A RemoteException from the app
 * listener is logged as a warning and not rethrown.
 */
package ads.core;

import android.os.RemoteException;

import app.strings.XorCodec;
import app.util3.AppLog;

/**
 * The result listener of an ad's pipeline: hands each request outcome to the ad's event bridge and
 * then to the app's ads listener.
 */
public final class ResultListenerPair implements ResultListener {
    public final AppEventBridge bridge;
    public final IAdsListener listener;

    public ResultListenerPair(AppEventBridge bridge, IAdsListener listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    @Override
    public final void onResult(ParcelableInfo info) {
        // This call sits outside the try, so any exception here stops the app listener from being
        // called.
        bridge.onResult(info);
        try {
            listener.onResult(info);
        } catch (RemoteException e) {
            AppLog.warnThrowable(XorCodec.decode("", ""), e);
        }
    }
}
