/*
 * Client-side binder proxy for IRemoteCallback. notifyResult writes its argument into a fresh
 * request parcel and sends it as a one-way transaction with code 1, so the caller never waits for
 * a reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

public final class ControlProxy extends RemoteInvoker implements IRemoteCallback {
    public ControlProxy(IBinder iBinder) {
        super(iBinder, Strings.decode("", ""));
    }

    @Override
    public final void notifyResult(RemoteServiceInterface remoteServiceInterface) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.write(newRequestParcel, remoteServiceInterface);
        transactOneway(1, newRequestParcel);
    }
}
