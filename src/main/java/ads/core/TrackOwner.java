/*
 * notifyTrack posts a RunnableTask carrying this owner and the holder to the handler and returns
 * at once; the work runs later on that handler's thread.
 */
package ads.core;

import android.os.Handler;

import app.util3.RunnableTask;

/** Hands listener holders to its track listener on the listener's handler. */
public final class TrackOwner {
    public final Handler handler;
    public final TrackListener listener;

    public TrackOwner(Handler handler, TrackListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void notifyTrack(ListenerHolder holder) {
        handler.post(new RunnableTask(this, holder));
    }
}
