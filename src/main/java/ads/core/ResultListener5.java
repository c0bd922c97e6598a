/*
 * Each call may throw RemoteException, since it can cross a binder, so callers must handle it.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface told the result of a custom request: the result's handle and its value. */
public interface ResultListener5 extends IInterface {
    void onResult(ServiceApi handle, String value) throws RemoteException;
}
