/*
 * Binder callback with a single method, which passes the ready AdService3 across to the listener's
 * process.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface told when the ad service is ready. */
public interface ServiceListener extends IInterface {
    void onServiceReady(AdService3 service) throws RemoteException;
}
