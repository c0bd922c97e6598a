/*
 * Binder interface with three remote calls: an access check with a callback binder, a permission
 * query, and fetching account info for a caller.
 */
package app.account;

import android.os.IInterface;
import android.os.RemoteException;

import app.availability.CallerRequest;
import ads.core.CallbackBinder;

public interface IAuthService extends IInterface {
	boolean checkAccess(com.google.android.gms.common.u3007O8_2 request, CallbackBinder callbackBinder) throws RemoteException;

	boolean hasPermission() throws RemoteException;

	com.google.android.gms.common.u3007Ooo_2 fetchAccountInfo(CallerRequest callerRequest) throws RemoteException;
}
