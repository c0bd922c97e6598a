/*
 * Binder interface for lifecycle callbacks (start, stop, cancel, finish) and a result carrying
 * ParcelableInfo; every call may throw RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener7 extends IInterface {
    void onCancel() throws RemoteException;

    void onFinish() throws RemoteException;

    void onResult(ParcelableInfo errorInfo) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
