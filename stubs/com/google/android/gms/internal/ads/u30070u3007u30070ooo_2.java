// Stand-in for an obfuscated class of the ads SDK: a pausable one-shot refresh timer on a scheduler, and
// the set of ads.core.AdEventListener2 listeners told when it fires. 〇00〇(d)
// runs the task (by default ads.core.ActionRunnable, which calls onAdEvent on the listeners) d ms from now (o8o0 = when, O〇0O8Oo = the scheduled run); callers pause it by
// cancelling the run and keeping the time left (o〇0〇8o〇, OoO08o = paused) and resume with 〇00〇.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class u30070u3007u30070ooo_2 extends OO0OoO08O_2<ads.core.AdEventListener2> {
    public final ScheduledExecutorService scheduler;
    public final Object 〇oO00O;
    public ScheduledFuture<?> O〇0O8Oo;
    /** When the task is due (elapsed-realtime ms). */
    public long o8o0 = -1L;
    /** Time left while paused, -1 when none. */
    public long o〇0〇8o〇 = -1L;
    public boolean OoO08o;
    /** The task to run when due. */
    public Runnable task;

    public u30070u3007u30070ooo_2(ScheduledExecutorService scheduler, Object clock) {
        super(java.util.Collections.emptySet());
        this.scheduler = scheduler;
        this.〇oO00O = clock;
        this.task = new ads.core.ActionRunnable(this);
    }

    /** Runs the task {@code delayMillis} from now, replacing a pending run. */
    public synchronized void 〇00〇(long delayMillis) {
        if (O〇0O8Oo != null && !O〇0O8Oo.isDone()) {
            O〇0O8Oo.cancel(true);
        }
        o8o0 = SystemClock.elapsedRealtime() + delayMillis;
        O〇0O8Oo = scheduler.schedule(() -> {
            Runnable toRun = task;
            if (toRun != null) {
                toRun.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
