/*
 * A binder interface offering a permission check on a callback binder and two string ids, which
 * may throw RemoteException, plus registration of a callback binder.
 */
package app.util3;

import ads.core.CallbackBinder;

import android.os.IInterface;

public interface IAdInspectorService extends IInterface
{
    boolean checkPermission(CallbackBinder dataProviderID, String planetId, String respId) throws android.os.RemoteException;
    
    void registerCallback(CallbackBinder listener);
}
