package app.account;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.callbacks.CallbackBinder;
import app.ipc.BaseProxy;
import app.strings.StringDecoder;

public final class RemoteProxy
        extends BaseProxy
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
                transactAndRead(1, obtainRequest())
        );
    }

    @Override
    public final int getErrorCode() throws RemoteException {
        final Parcel data = transactAndRead(2, obtainRequest());
        final int ret = data.readInt();
        data.recycle();
        return ret;
    }
}
