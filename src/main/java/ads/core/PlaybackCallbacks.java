/*
 * Binder interface through which an ad video's playback events reach the publisher; every call can
 * fail with RemoteException across the process boundary.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/** The publisher's callbacks for an ad's video: first play, play, pause, end and the flag (mute) change. */
public interface PlaybackCallbacks extends IInterface {
    void onFirstPlay() throws RemoteException;

    void onPlay() throws RemoteException;

    void onPause() throws RemoteException;

    void onEnd() throws RemoteException;

    void onFlagChanged(boolean flag) throws RemoteException;
}
