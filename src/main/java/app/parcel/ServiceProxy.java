/*
 * Client-side wrapper around an IBinder that sends one ResultData plus a callback binder as
 * transaction 12 and waits for the reply.
 */
package app.parcel;

import app.ipc2.ServiceCodes;
import app.binder.BinderProxyBase;
import app.ipc2.BinderStub;

import app.strings.XorCodec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends BinderProxyBase
{
    public ServiceProxy(final IBinder binder) {
        super(binder, XorCodec.decode("", ""), 0);
    }

    public final void sendRequest(final ResultData resultData, final ServiceInterface manuscript) throws RemoteException {
        // Both parcels are recycled in the finally block, whether the transaction succeeds or
        // throws.
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        // touches the codec class; the value itself is unused
        final int marker = ServiceCodes.defaultFlags;
        // non-null marker, followed by the request itself
        obtain.writeInt(1);
        resultData.writeToParcel(obtain, 0);
        // The cast requires the callback to be a BinderStub, such as a Manuscript; any other
        // ServiceInterface throws ClassCastException before transact is reached.
        obtain.writeStrongBinder((BinderStub)manuscript);
        final Parcel obtain2 = Parcel.obtain();
        try {
            this.binder.transact(12, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain2.readException();
        }
        finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
