/*
 * Client-side proxy that sends getService over a binder. It writes the interface token, the
 * callback binder, a presence marker and the request fields, then makes transaction 46 and
 * rethrows any exception the reply carries.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;

import ads.core.RemoteInterfaceStub;
import app.strings.XorCodec;

public final class ServiceProxy implements IServiceCallbacks {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void getService(RemoteServiceInterface service, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(XorCodec.decode("", ""));
                // The cast requires the callback to be a RemoteInterfaceStub so it can be written
                // as a binder; any other implementation throws ClassCastException.
                data.writeStrongBinder((RemoteInterfaceStub) service);
                // 1 marks the request as present ahead of its fields.
                data.writeInt(1);
                ServiceRequestCreator.writeParams(request, data, 0);
                remote.transact(46, data, reply, 0);
                // Raises an exception if the remote side wrote one into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled on every path, including failures.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException and any other throwable propagate as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
