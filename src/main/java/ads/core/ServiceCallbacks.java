/*
 * Binder interface through which a remote side reports start, stop, pause, resume, completion and
 * cancellation, plus int error codes and ParcelableInfo events. Every call can throw
 * RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
    void onCancel() throws RemoteException;

    void onComplete() throws RemoteException;

    void onError(int i) throws RemoteException;

    void onEvent(ParcelableInfo errorInfo) throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
