/*
 * Client-side Binder proxy that sends an error report to a remote service as a one-way call.
 * onError writes its argument into a fresh request parcel and sends it with code 3.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallProxy2 extends RemoteInvoker implements ServiceBinder {
    public RemoteCallProxy2(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onError(ParcelableInfo parcelableInfo) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, parcelableInfo);
        // Code 3 must match the code the receiving stub dispatches on.
        transactOneway(3, obtainAndWriteInterfaceToken);
    }
}
