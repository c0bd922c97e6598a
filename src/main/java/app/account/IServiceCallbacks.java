/*
 * Binder interface whose one call hands a GetServiceRequest and a callback to the remote side.
 */
package app.account;

import android.os.IInterface;

public interface IServiceCallbacks extends IInterface {
    void getService(RemoteServiceInterface callback, GetServiceRequest request);
}
