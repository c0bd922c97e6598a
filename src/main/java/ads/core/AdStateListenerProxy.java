/*
 * Exposes a remote binder as an AdStateListener; RemoteInvoker gets the binder and the interface
 * descriptor that StringTable.StringDecoder decodes.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link AdStateListener}, which declares no calls of its own. */
public final class AdStateListenerProxy extends RemoteInvoker implements AdStateListener {
    public AdStateListenerProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }
}
