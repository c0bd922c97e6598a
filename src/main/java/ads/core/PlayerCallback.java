/*
 * Binder interface for player callbacks: raw data, error codes, state changes, stop, track lists,
 * and binder-carrying events.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.core.CallbackBinder;

public interface PlayerCallback extends IInterface {
    void onDataReceived(byte[] data);

    void onError(int i);

    void onEvent(CallbackBinder binder, String str) throws RemoteException;

    void onStateChanged(int i);

    void onStopped();

    void onTracksChanged(int[] values);
}
