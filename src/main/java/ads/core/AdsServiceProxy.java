/*
 * Client-side binder proxy: onRemoteEvent sends transaction code 1 with a new request parcel
 * through RemoteInvoker's transactOneway.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

/**
 * Binder proxy for {@link RemoteEventListener}.
 */
public final class AdsServiceProxy extends RemoteInvoker
        implements RemoteEventListener {
    @Override
    public final void onRemoteEvent() {
        transactOneway(1, newRequestParcel());
    }

    public AdsServiceProxy(IBinder binder) {
        super(binder, Strings.decode("", ""));
    }
}
