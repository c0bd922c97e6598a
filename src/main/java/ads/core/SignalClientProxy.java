/*
 * Client-side proxy that makes one synchronous call, under code 2, across an IBinder and returns
 * the binder found in the reply.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalClientProxy extends RemoteInvoker {
    public SignalClientProxy(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    public final IBinder queryRemote(CallbackBinder callbackBinder, AdSizeParcel adSizeParcel, String str, FlagService flagService, int i, int i2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, callbackBinder);
        // Only adSizeParcel goes through the nullable writer, so it alone may be null here. The
        // fields must stay in this order: callback, size, string, flag service, a fixed integer,
        // then i2.
        ParcelUtils.writeNullableParcelable(newRequestParcel, adSizeParcel);
        newRequestParcel.writeString(str);
        ParcelUtils.writeParcelable(newRequestParcel, flagService);
        newRequestParcel.writeInt(214106000);
        newRequestParcel.writeInt(i2);
        Parcel transact = transact(2, newRequestParcel);
        // The binder is read before recycle, because a recycled parcel can no longer be used.
        IBinder readStrongBinder = transact.readStrongBinder();
        transact.recycle();
        return readStrongBinder;
    }
}
