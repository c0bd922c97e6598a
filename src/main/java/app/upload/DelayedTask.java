/*
 * Posts a RunnableTask, built from this task and its service, onto one main-looper handler shared
 * by every instance. The handler is made lazily on first use. schedule always cancels any pending
 * post before it posts again, so at most one post of timeoutRunnable is pending. A negative delay
 * only cancels.
 */
package app.upload;

import android.os.Handler;

import app.flags.LooperHandler;
import app.strings.StringDecoder;
import app.util3.RunnableTask;

/**
 * Schedules a runnable on a handler for the main looper.
 */
public abstract class DelayedTask {
    /**
     * Set only inside getHandler under the class lock; volatile lets the unlocked fast path see a
     * fully built handler.
     */
    public static volatile Handler handler;

    public final ServiceContext appMeasurement;
    public final Runnable timeoutRunnable;
    /**
     * Set to the config clock before posting, even when the post fails; cancel resets it to zero.
     */
    public volatile long scheduledTime;

    public DelayedTask(ServiceContext service) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
        this.appMeasurement = service;
        this.timeoutRunnable = new RunnableTask(this, service);
    }

    public abstract void run();

    /**
     * Cancels the pending run.
     */
    public final void cancel() {
        scheduledTime = 0;
        getHandler().removeCallbacks(timeoutRunnable);
    }

    public final void schedule(long delayMillis) {
        // Cancelling first keeps a second schedule call from leaving two posts queued.
        cancel();
        if (delayMillis >= 0) {
            scheduledTime = appMeasurement.getConfig().currentTimeMillis();
            if (!getHandler().postDelayed(timeoutRunnable, delayMillis)) {
                appMeasurement.getLogger().error
                        .log(StringDecoder.decode("", ""), delayMillis);
            }
        }
    }

    public final Handler getHandler() {
        // Double-checked locking: the second null test under the lock stops two threads from each
        // creating a handler.
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new LooperHandler(appMeasurement.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
