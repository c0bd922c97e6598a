/*
 * Sends onRemoteEvent as a one-way binder transaction with code 1 and no added arguments, so the
 * caller neither blocks nor gets a reply.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Binder proxy for {@link AdsServiceCallbacks}. */
public final class AdsServiceCallbacksProxy extends RemoteInvoker implements AdsServiceCallbacks {
    public AdsServiceCallbacksProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    @Override
    public final void onRemoteEvent() {
        transactOneway(1, newRequestParcel());
    }
}
