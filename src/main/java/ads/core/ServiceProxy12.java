/*
 * Binder proxy whose requestBinder writes a callback binder and an int into a request parcel,
 * sends it as transaction code 1, and returns the strong binder read from the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.RemoteInvoker;

public final class ServiceProxy12 extends RemoteInvoker {
    public ServiceProxy12(IBinder iBinder) {
        // The decoded string is passed to RemoteInvoker along with the binder.
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    public final IBinder requestBinder(CallbackBinder callbackBinder, int i) throws RemoteException {
        Parcel requestParcel = newRequestParcel();
        ParcelUtils.writeBinder(requestParcel, callbackBinder);
        requestParcel.writeInt(214106000);
        Parcel reply = transact(1, requestParcel);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before the reply is recycled, so the recycle does not affect the
        // returned value.
        reply.recycle();
        return readStrongBinder;
    }
}
