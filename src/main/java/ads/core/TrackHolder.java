/*
 * submit does not call the sink itself; it posts a RunnableTask over this holder and the listener
 * holder, which runs later on the handler's thread.
 */
package ads.core;

import android.os.Handler;

import app.util3.RunnableTask;

/** Hands listener holders to its track sink on the sink's handler. */
public final class TrackHolder {
    public final Handler handler;
    public final TrackSink track;

    public TrackHolder(Handler handler, TrackSink track) {
        this.handler = handler;
        this.track = track;
    }

    public void submit(ListenerHolder holder) {
        handler.post(new RunnableTask(this, holder));
    }
}
