/*
 * Binder stub for PolicyService that handles a single transaction. Code 1 reads a strong binder
 * from the request and wraps it. It then asks the abstract shouldDelay for a decision and replies
 * with the no-exception marker followed by 1 or 0. asInterface returns the same-process
 * implementation when there is one, and otherwise a ServiceProxy7.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStubBase extends RemoteInterfaceStub implements PolicyService {
    public static PolicyService asInterface(IBinder iBinder) {
        // The binder is used without a null check, so a null argument throws NullPointerException.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof PolicyService) {
            return (PolicyService) queryLocalInterface;
        }
        return new ServiceProxy7(iBinder);
    }

    protected ServiceStubBase() {
        super(null);
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 returns false without writing a reply.
        if (code != 1) {
            return false;
        }
        boolean delayed = shouldDelay(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
        reply.writeNoException();
        // true is written as 1 and false as 0.
        reply.writeInt(delayed ? 1 : 0);
        return true;
    }
}
