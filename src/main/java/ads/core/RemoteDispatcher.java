/*
 * Holds a Poster that runs calls on the remote side. A static helper fails a callback with an
 * IllegalStateException that carries a fixed message, without touching any Poster.
 */
package ads.core;

import android.os.RemoteException;

import app.strings.XorCodec;

/** Posts calls to the remote side; a call that can't be posted fails its callback. */
public final class RemoteDispatcher {
    public final Poster remote;

    public RemoteDispatcher(Poster remote) {
        this.remote = remote;
    }

    public static void notifyFailure(ResultCallback15<Object> callback) {
        callback.onFailure(new IllegalStateException(XorCodec.decode("", "")));
    }

    /** The remote end that runs the calls it is handed. */
    public interface Poster {
        boolean post(CallbackBinder call) throws RemoteException;
    }
}
