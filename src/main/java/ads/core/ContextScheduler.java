/*
 * Groups a Context, a ScheduledExecutorService and a Utf8Decoder into one immutable bundle; the
 * constructor only stores them, and the class itself schedules nothing.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

// Schedules work for an application context on the scheduled executor.
public final class ContextScheduler {
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Utf8Decoder decoder;

    public ContextScheduler(Context context, ScheduledExecutorService scheduler, Utf8Decoder decoder) {
        this.context = context;
        this.scheduler = scheduler;
        this.decoder = decoder;
    }
}
