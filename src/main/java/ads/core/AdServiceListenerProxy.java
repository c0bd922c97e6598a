/*
 * Exposes a remote binder as an AdServiceListener; RemoteInvoker gets the binder and the interface
 * descriptor that StringTable.StringDecoder decodes.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link AdServiceListener}, which declares no calls of its own. */
public final class AdServiceListenerProxy extends RemoteInvoker implements AdServiceListener {
    public AdServiceListenerProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }
}
