/*
 * Holds an optional listener and sends it code 1 on notifyRemote; when no listener is set, the
 * call does nothing.
 */
package ads.core;

import android.os.RemoteException;

/** Holds the listener that is told, on the main thread, that a load failed (code 1) when no ad can be had. */
public final class RemoteNotifier {
    public AdEventListener proxy;

    /** Tells the listener, if one is set, that the load failed. */
    public final void notifyRemote() throws RemoteException {
        if (this.proxy != null) {
            this.proxy.onCode(1);
        }
    }
}
