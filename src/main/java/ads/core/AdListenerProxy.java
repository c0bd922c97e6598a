/*
 * Wraps a remote AdListener binder; the interface declares no calls, so the proxy only holds the
 * binder.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Binder proxy for {@link AdListener}. */
public final class AdListenerProxy extends RemoteInvoker implements AdListener {
    public AdListenerProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }
}
