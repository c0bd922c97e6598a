/*
 * Client side of a binder service. Each method sends a new request parcel with a fixed transaction
 * code and reads the reply. Codes 1 and 2 must match what the remote side handles.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.core.CallbackBinder;
import app.ipc2.RemoteInvoker;
import app.strings.StringDecoder;

public final class RemoteProxy
        extends RemoteInvoker
        implements StatusService {

    public RemoteProxy(final IBinder serviceBinder) {
        super(serviceBinder, StringDecoder.decode(
                "",
                ""
        ));
    }

    @Override
    public final CallbackBinder getListener() throws RemoteException {
        return ParcelServiceHelper.readInterface(
                transact(1, newRequestParcel())
        );
    }

    @Override
    public final int getErrorCode() throws RemoteException {
        final Parcel data = transact(2, newRequestParcel());
        final int ret = data.readInt();
        // The reply is recycled only after its int has been read.
        data.recycle();
        return ret;
    }
}
