/*
 * Binder interface for registering a parcelable listener and for signalling that work is finished.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface2 extends IInterface {
    void addListener(ParcelableInfo info) throws RemoteException;

    void notifyFinished() throws RemoteException;
}
