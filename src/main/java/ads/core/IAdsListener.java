/*
 * Android binder-style callback interface that delivers an error code, a parcelable result or a
 * signals object, and each method can throw RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdsListener extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onResult(ParcelableInfo result) throws RemoteException;

    void onSignalsReady(PlayerRemote signals) throws RemoteException;
}
