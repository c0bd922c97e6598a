/*
 * Fans ad events out to registered listeners and, when a feature flag is on, bounds the wait for
 * an outcome with a timeout. onResult, onAdFailed and onAdEvent each wrap their call and pass it
 * to the inherited dispatch method. scheduleTimeout arms an ActionRunnable on the scheduler after
 * the configured number of milliseconds, and a failure reported first cancels it.
 */
package ads.core;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimedFutureTask extends com.google.android.gms.internal.ads.OO0OoO08O_2<AdEventListener2> implements AdEventListener2 {
    public final boolean timeoutEnabled;
    public final ScheduledExecutorService scheduler;
    public ScheduledFuture<?> timeoutFuture;
    public boolean timedOut = false;

    public TimedFutureTask(AdEventDispatcher adEventDispatcher, Set<ListenerEntry<AdEventListener2>> set, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        super(set);
        this.scheduler = scheduledExecutorService;
        // Read once at construction; the delay itself is read each time scheduleTimeout runs.
        this.timeoutEnabled = FlagStore.instance.flags.getFlag(ConfigFlags.timeoutEnabled).booleanValue();
        OO(adEventDispatcher, executor);
    }

    @Override
    public final void onResult(ParcelableInfo error) {
        o〇8oo〇O8(new CallbackInvoker(error, 0));
    }

    @Override
    public final void onAdFailed(ConfigException error) {
        if (this.timeoutEnabled) {
            // Once timedOut is set, later failures are dropped instead of reported.
            if (this.timedOut) {
                return;
            }
            ScheduledFuture<?> future = this.timeoutFuture;
            // Null when scheduleTimeout has not run; cancel(true) may interrupt the timeout task
            // if it is already running.
            if (future != null) {
                future.cancel(true);
            }
        }
        o〇8oo〇O8(new FailureNotifier(error));
    }

    @Override
    public final void onAdEvent() {
        o〇8oo〇O8(AdEventListener2::onAdEvent);
    }

    public final void scheduleTimeout() {
        if (!this.timeoutEnabled) {
            return;
        }
        this.timeoutFuture = this.scheduler.schedule(new ActionRunnable(this), FlagStore.instance.flags.getFlag(ConfigFlags.timeoutMillis).intValue(), TimeUnit.MILLISECONDS);
    }
}
