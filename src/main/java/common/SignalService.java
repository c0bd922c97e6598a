/*
 * A binder interface with one call; SignalServiceProxy implements it for a service in another
 * process. requestSignals throws RemoteException when the remote call fails.
 */
package common;

import android.os.IInterface;
import android.os.RemoteException;

import ads.core.BundleCallback;
import ads.core.CallbackBinder;

/** The measurement manager of the dynamite ads module: it is handed the app context and the measurement API. */
public interface SignalService extends IInterface {
    void requestSignals(CallbackBinder context, BundleCallback measurement) throws RemoteException;
}
