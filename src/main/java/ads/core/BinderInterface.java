/*
 * Binder interface that exchanges a callback for the remote IBinder it returns.
 */
package ads.core;

import ads.core.CallbackBinder;
import android.os.IBinder;
import android.os.IInterface;

public interface BinderInterface extends IInterface {
    IBinder getBinder(CallbackBinder callback) throws android.os.RemoteException;
}
