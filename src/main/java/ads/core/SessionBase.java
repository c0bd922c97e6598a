/*
 * Binder contract of five calls. Two submit an AdRequest, one of them with an extra int, and three
 * read back an identifier, an enabled flag and a version string.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of an ad loader that a loader builder builds: it takes ad requests and tells whether it is
 * loading. {@link RemoteServiceStub2} answers it over a binder, {@link SessionBaseProxy} calls it.
 */
public interface SessionBase extends IInterface {
    void submitRequest(AdRequest request) throws RemoteException;

    String getIdentifier() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String getVersion() throws RemoteException;

    void submitRequestWithFlags(AdRequest request, int count) throws RemoteException;
}
