/*
 * Declares three calls served over binder, each of which may throw RemoteException when the
 * transaction fails.
 */
package app.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    boolean setVerbose(boolean verbose) throws RemoteException;

    boolean isReady() throws RemoteException;

    String getName() throws RemoteException;
}
