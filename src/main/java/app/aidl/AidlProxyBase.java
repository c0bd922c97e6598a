/*
 * Shared plumbing for binder proxies: newRequestParcel starts a request with the interface token,
 * and transactParcel sends it synchronously and hands back the reply, which the caller must read
 * and then recycle.
 */
package app.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.XorCodec;

public class AidlProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public AidlProxyBase(IBinder binder) {
        this.binder = binder;
        this.descriptor = XorCodec.decode("", "");
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel transactParcel(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(transactionCode, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, so a remote failure
            // surfaces here instead of as a value read from the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // this call.
            data.recycle();
        }
    }
}
