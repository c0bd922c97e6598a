/*
 * Binder interface whose onResult call can fail with RemoteException.
 */
package ads.core;

import android.os.IInterface;

import ads.core.CallbackBinder;

public interface ResponseCallback extends IInterface {

    void onResult(CallbackRequest request, CallbackBinder callback) throws android.os.RemoteException;

}
