/*
 * Static holder of the handler and two polling runnables; the fields are volatile so that writes
 * on one thread are seen on others.
 */
package ads.core;

import android.os.Handler;

/**
 * What a PostHandlerTask posts: on the handler (null until polling is set up) the pending work at
 * once and the next poll 200 ms later.
 */
public final class PollScheduler {
    public static volatile Handler handler;
    public static volatile Runnable pendingTask;
    public static volatile Runnable pollTask;

    private PollScheduler() {
    }
}
