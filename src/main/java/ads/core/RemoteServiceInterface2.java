/*
 * Binder interface with a single call that returns a CallbackBinder and may throw RemoteException.
 */
package ads.core;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
    CallbackBinder getService() throws android.os.RemoteException;
}
