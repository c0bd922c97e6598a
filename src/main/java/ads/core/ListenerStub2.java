/*
 * Client-side binder proxy that sends an error info object to the remote side as a one-way
 * transaction.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;
import app.strings.Strings;

public final class ListenerStub2 extends RemoteInvoker implements NativeOptions {

    public ListenerStub2(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    // Sent as transaction 4.
    @Override
    public final void notifyEvent(ParcelableInfo errorInfo) {
        Parcel in = newRequestParcel();
        // The object goes into the parcel from newRequestParcel, which transactOneway then sends;
        // the call returns without waiting for a reply.
        ParcelUtils.writeParcelable(in, errorInfo);
        transactOneway(4, in);
    }
}
