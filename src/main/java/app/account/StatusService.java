package app.account;

import android.os.IInterface;
import android.os.RemoteException;

import app.callbacks.CallbackBinder;

public interface StatusService extends IInterface {
    CallbackBinder getListener() throws RemoteException;

    int getErrorCode() throws RemoteException;
}
