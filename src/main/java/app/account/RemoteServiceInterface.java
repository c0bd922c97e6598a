/*
 * Marker binder interface with no methods; RemoteStub implements it.
 */
package app.account;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
