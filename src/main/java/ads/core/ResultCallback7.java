/*
 * Implementations may throw RemoteException, which callers must catch or pass on.
 */
package ads.core;

import android.os.RemoteException;

/** Told of a value held by a listener reference; the call may cross a binder. */
public interface ResultCallback7<T> {
    void onEvent(T value) throws RemoteException;
}
