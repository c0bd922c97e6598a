/*
 * Binder-style interface that asks the app whether ad rendering should wait.
 */
package ads.core;

import android.os.RemoteException;

public interface PolicyService {
    // Asks the app whether it holds back the rendering; when it does, it runs the wrapped task itself later.
    boolean shouldDelay(CallbackBinder task) throws RemoteException;
}
