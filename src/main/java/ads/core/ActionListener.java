/*
 * Binder interface for starting, pausing, stopping and enabling a remote player; every call can
 * throw RemoteException when the remote side fails.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of a remote player's lifecycle controls. */
public interface ActionListener extends IInterface {
    void setEnabled(boolean state) throws RemoteException;

    void initialize() throws RemoteException;

    void stop() throws RemoteException;

    void pause() throws RemoteException;

    void start() throws RemoteException;
}
