/*
 * Client-side Binder proxy for AdRequestService. requestAd marshals two interfaces and an int into
 * a request parcel, sends transaction 2, and turns the returned binder into a ResultCallback4, or
 * null when no binder comes back.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import ads.strings.StringDecoder;

public final class ServiceProxy10 extends RemoteInvoker implements AdRequestService {


    public ServiceProxy10(IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }



    @Override
    public final ResultCallback4 requestAd(CallbackBinder callbackBinder, FlagService options, int i) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, callbackBinder);
        ParcelUtils.writeInterface(parcel, options);
        parcel.writeInt(214106000);
        Parcel p3 = this.transact(2, parcel);

        IBinder binder = p3.readStrongBinder();
        ResultCallback4 isResult;
        if (binder == null) {
            isResult = null;
        } else {
            // A local ResultCallback4 found under the descriptor is used directly; any other
            // binder is wrapped in a RemoteRequestProxy.
            IInterface request = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (request instanceof ResultCallback4) {
                isResult = (ResultCallback4) request;
            } else {
                isResult = new RemoteRequestProxy(binder);
            }
        }

        // The reply is recycled only after the binder has been read, since a recycled parcel must
        // not be read.
        p3.recycle();
        return isResult;
    }
}
