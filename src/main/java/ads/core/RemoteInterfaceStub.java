/*
 * A binder base class that attaches itself as the local interface under a given descriptor. It
 * routes incoming calls to handleTransaction.
 */
package ads.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int p0, Parcel p1, Parcel p2, int p3) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION (0x00FFFFFF) are system transactions. Binder
        // handles them first, and only unhandled ones reach handleTransaction.
        if (p0 > 16777215) {
            if (super.onTransact(p0, p1, p2, p3)) {
                return true;
            }
        } else {
            // App codes must carry this descriptor as the interface token; enforceInterface throws
            // SecurityException on a mismatch.
            p1.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(p0, p1, p2, p3);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int p0, Parcel p1, Parcel p2, int p3) throws RemoteException {
        throw null;
    }
}
