/*
 * Binder interface with a single remote event callback that may throw RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdsServiceCallbacks extends IInterface {
    void onRemoteEvent() throws RemoteException;
}
