/*
 * Binder interface with a single remote call that requests an ad and returns a result callback.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestService extends IInterface
{
    ResultCallback4 requestAd(final CallbackBinder p0, final FlagService p1, final int p2) throws RemoteException;
}
