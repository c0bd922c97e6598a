/*
 * Binder client proxy that delivers a result handle to the remote listener as a one-way
 * transaction.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;
import app.strings.Strings;

public final class ProxyListener extends RemoteInvoker implements IResultListener {

    public ProxyListener(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    // Sent as transaction 1.
    @Override
    public final void onResult(ServiceApi resultHandle) {
        Parcel in = newRequestParcel();
        // Written with writeInterface rather than as a parcelable; transactOneway then returns
        // without waiting for the remote side.
        ParcelUtils.writeInterface(in, resultHandle);
        transactOneway(1, in);
    }
}
