/*
 * Binder interface with one method that takes a string and may fail with RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/** A client callback across the binder that is handed one text value (the name a message carried). */
public interface RemoteStringCallback extends IInterface {
    void onString(String value) throws RemoteException;
}
