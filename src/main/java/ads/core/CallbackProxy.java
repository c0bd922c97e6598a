/*
 * Binder proxy for PlayerCallback. Each callback writes its arguments into a parcel from
 * newRequestParcel() and sends it under a fixed transaction code: 2 event, 3 stopped, 4 tracks, 5
 * data, 6 state, 7 error. The receiving side must use the same codes and read the arguments in the
 * same order.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;
import ads.core.CallbackBinder;

public final class CallbackProxy extends RemoteInvoker implements PlayerCallback {
    public CallbackProxy(IBinder iBinder) {
        super(iBinder,
                XorCodec.decode("",
                        ""));
    }

    @Override
    public final void onDataReceived(byte[] bArr) {
        Parcel parcel = newRequestParcel();
        parcel.writeByteArray(bArr);
        transact(5, parcel);
    }

    @Override
    public final void onStateChanged(int i) {
        Parcel parcel = newRequestParcel();
        parcel.writeInt(i);
        transact(6, parcel);
    }

    @Override
    public final void onError(int i) {
        Parcel parcel = newRequestParcel();
        parcel.writeInt(i);
        transact(7, parcel);
    }

    @Override
    public final void onTracksChanged(int[] iArr) {
        Parcel parcel = newRequestParcel();
        parcel.writeIntArray(iArr);
        transact(4, parcel);
    }

    @Override
    public final void onEvent(CallbackBinder callbackBinder, String str) {
        Parcel parcel = newRequestParcel();
        // The interface goes into the parcel before the string, and the reader must take them in
        // that order.
        ParcelUtils.writeInterface(parcel, callbackBinder);
        parcel.writeString(str);
        transact(2, parcel);
    }

    @Override
    public final void onStopped() {
        // Sends code 3 with only the request parcel's own contents.
        transact(3, newRequestParcel());
    }
}
