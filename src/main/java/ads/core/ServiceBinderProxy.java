/*
 * Client-side binder proxy, set up with a decoded descriptor string, that asks a remote service
 * for an IBinder. getServiceBinder writes its arguments into a request parcel in a fixed order and
 * sends it as transaction 1.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.core.CallbackBinder;
import app.ipc2.RemoteInvoker;

public final class ServiceBinderProxy extends RemoteInvoker {
    public ServiceBinderProxy(final IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    public final IBinder getServiceBinder(final CallbackBinder obj, final String s, final FlagService obj2, final int n) throws RemoteException {
        // The write order (callback binder, string, flag service, fixed int) must match the order
        // in which the remote side reads the arguments.
        final Parcel newRequestParcel = this.newRequestParcel();
        ParcelUtils.write(newRequestParcel, obj);
        newRequestParcel.writeString(s);
        ParcelUtils.write(newRequestParcel, obj2);
        newRequestParcel.writeInt(214106000);
        final Parcel transact = this.transact(1, newRequestParcel);
        final IBinder strongBinder = transact.readStrongBinder();
        // The reply parcel is recycled after its binder is read. A RemoteException from transact
        // propagates to the caller.
        transact.recycle();
        return strongBinder;
    }
}
