/*
 * Generic binder client that prepares request parcels with an interface token and sends them
 * synchronously, either returning the reply or discarding it. Checked failures such as
 * RemoteException escape through rethrowUnchecked, so the methods declare no throws clause.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.strings.XorCodec;

public class RemoteInvoker implements IInterface {
    /**
     * Set to 0 when built from a binder alone with the decoded descriptor and to 1 when the caller
     * supplies the descriptor; asBinder returns the same binder either way.
     */
    public final int variant;
    public final IBinder binder;
    public final String descriptor;

    public RemoteInvoker(IBinder binder) {
        this.variant = 0;
        this.binder = binder;
        this.descriptor = XorCodec.decode("", "");
    }

    public Parcel transact(int transactionCode, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(transactionCode, data, reply, 0);
                reply.readException();
                // The caller owns the returned reply and must recycle it, while the finally block
                // recycles the request on every path.
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.binder;
            default:
                return this.binder;
        }
    }

    public Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public void transactOneway(int transactionCode, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Sent with flags 0 like transact, so the call still waits for the remote side;
                // the reply is only checked for an exception and then recycled.
                this.binder.transact(transactionCode, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public RemoteInvoker(IBinder binder, String descriptor) {
        this.variant = 1;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the caller's own
        // throw never runs and only tells the compiler that the path ends.
        throw (T) thrown;
    }
}
