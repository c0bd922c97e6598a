/*
 * Holder keeps one Sink, and report never calls it directly: it posts a DispatchRunnable built
 * from this processor and the info to the executor.
 */
package ads.core;

import java.util.concurrent.Executor;

import app.util3.DispatchRunnable;

/** Passes an ad's failure info to the sink of the holder it serves, on its executor. */
public final class ValueProcessor {
    /** Takes the failure info. */
    public interface Sink {
        void process(ParcelableInfo info);
    }

    /** Holds the sink the failures go to. */
    public static final class Holder {
        public final Sink sink;

        public Holder(Sink sink) {
            this.sink = sink;
        }
    }

    public final Holder holder;
    public final Executor executor;

    public ValueProcessor(Holder holder, Executor executor) {
        this.holder = holder;
        this.executor = executor;
    }

    public void report(ParcelableInfo info) {
        // A new runnable is made for each report, so the thread and timing of delivery are the
        // executor's.
        executor.execute(new DispatchRunnable(this, info));
    }
}
