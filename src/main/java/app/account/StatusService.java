/*
 * Binder interface that exposes a listener binder and an integer error code, each call able to
 * throw RemoteException.
 */
package app.account;

import android.os.IInterface;
import android.os.RemoteException;

import ads.core.CallbackBinder;

public interface StatusService extends IInterface {
    CallbackBinder getListener() throws RemoteException;

    int getErrorCode() throws RemoteException;
}
