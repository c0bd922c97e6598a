/*
 * Binder proxy whose onRefresh sends a new request parcel, with no arguments written, as one-way
 * transaction code 1.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;

public final class ServiceProxyImpl extends RemoteInvoker implements RefreshListener {
    @Override
    public final void onRefresh() {
        transactOneway(1, newRequestParcel());
    }

    public ServiceProxyImpl(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }
}
