/*
 * run chooses between execute and fail. A disabled core skips execute, and an exception from
 * execute is logged through core.logError before fail runs. Both times come from core.clock in the
 * constructor, so they mark when the task was queued, not when it ran.
 */
package app.flags;

/**
 * A call that {@link MeasurementCore} queues for its measurement service. It notes the wall-clock and
 * elapsed-realtime times when it is made; when the core is disabled or the call fails it runs
 * {@link #fail()} instead, and a failure is logged (and, if asked, reported to the service).
 */
public abstract class BaseTask implements Runnable {
    public final MeasurementCore core;
    public final long startTime;
    public final long elapsedRealtime;
    public final boolean reportErrors;

    public BaseTask(MeasurementCore core, boolean reportErrors) {
        this.core = core;
        this.startTime = core.clock.currentTimeMillis();
        this.elapsedRealtime = core.clock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    @Override
    public final void run() {
        if (core.disabled) {
            fail();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            core.logError(e, false, reportErrors);
            fail();
        }
    }

    public abstract void execute() throws Exception;

    /**
     * Empty by default, so a task that does not override it just ends.
     */
    public void fail() {
    }
}
