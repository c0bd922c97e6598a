/*
 * Client-side binder proxy: each call builds a request, sends a fixed transaction code and reads
 * the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.account.ParcelServiceHelper;
import ads.core.CallbackBinder;
import app.ipc2.RemoteInvoker;
import app.strings.Strings;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceProxy14 extends RemoteInvoker implements ServiceInterface {
    public ServiceProxy14(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    @Override // ads.core.ServiceInterface
    public final CallbackBinder getSessionHandle() {
        // Code 1; the reply parcel is handed to readInterface to obtain the session handle.
        return ParcelServiceHelper.readInterface(transact(1, newRequestParcel()));
    }

    @Override // ads.core.ServiceInterface
    public final boolean isActive() {
        Parcel parcelTransact = transact(2, newRequestParcel());
        ClassLoader loader = ParcelUtils.classLoader;
        // Any nonzero int in the reply means active, and the reply is recycled after it is read.
        boolean z = parcelTransact.readInt() != 0;
        parcelTransact.recycle();
        return z;
    }

    @Override // ads.core.ServiceInterface
    public final void send(IObjectWrapper wrapper) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, wrapper);
        // Code 3 carries the wrapper, and the reply is recycled without being read.
        transact(3, data).recycle();
    }
}
