/*
 * Forwards decoder and counter events to a reporter by posting DispatchRunnable tasks on a
 * handler, so delivery happens on that handler's thread.
 */
package ads.core;

import android.os.Handler;

import app.util3.DispatchRunnable;

/** Hands audio renderer events to its reporter on the reporter's handler; nothing is sent without a reporter. */
public final class MessageHolder {
    public final Handler handler;
    public final SignalReporter reporter;

    public MessageHolder(Handler handler, SignalReporter reporter) {
        // With no reporter the handler is dropped, so the null checks below turn every event
        // method into a no-op.
        this.handler = reporter == null ? null : handler;
        this.reporter = reporter;
    }

    public void enabled(SignalSource2 counters) {
        if (handler != null) {
            handler.post(new DispatchRunnable(this, counters));
        }
    }

    public void decoderReleased(String decoderName) {
        if (handler != null) {
            handler.post(new DispatchRunnable(this, decoderName));
        }
    }
}
