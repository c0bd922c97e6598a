/*
 * Declares a binder interface with one callback that receives a ParcelableInfo and may throw
 * RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback8 extends IInterface {
    void onResult(ParcelableInfo remote) throws RemoteException;
}
