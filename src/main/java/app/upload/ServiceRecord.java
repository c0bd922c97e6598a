/*
 * Keeps two elapsed-time marks and turns them into engagement events. begin resets both marks to
 * now. publish calls owner.checkThread, reports, moves startTime to now and re-arms the timer made
 * in the constructor.
 */
package app.upload;

import android.os.Bundle;

import app.strings.XorCodec;

/**
 * Measures how long the app is in use: {@code startTime} is when the current engagement interval began,
 * {@code endTime} when engagement was last reported. A timer ({@link DeferredAction}) reports it hourly.
 */
public final class ServiceRecord {
    /**
     * One hour: 60 × 60 × 1000 ms.
     */
    public static final long REPORT_INTERVAL = 3600000L;

    public final MainThreadHandler owner;
    public final DelayedTask task;
    public long startTime;
    public long endTime;

    public ServiceRecord(MainThreadHandler owner) {
        this.owner = owner;
        this.task = new DeferredAction(this, owner.measurement);
        long now = owner.measurement.clock.elapsedRealtime();
        this.startTime = now;
        this.endTime = now;
    }

    /** Starts measuring engagement afresh from now (when measurement starts up). */
    public final void begin() {
        long now = owner.measurement.clock.elapsedRealtime();
        startTime = now;
        endTime = now;
    }

    /**
     * Reports the engagement time up to {@code now} as an event. Without {@code force}, an interval shorter
     * than a second is not reported; with {@code keepEnd}, the time since the last report is not moved on.
     * Returns whether an event was logged.
     */
    public final boolean publish(boolean force, boolean keepEnd, long now) {
        owner.checkThread();
        // Example: startTime 10,000 and now 10,600 give 600 ms. Unforced, that is only logged
        // verbosely and returns false, with no field or timer change.
        long elapsed = now - startTime;
        if (!force && elapsed < 1000L) {
            owner.measurement.logger.verbose.logValue(XorCodec.decode("", ""), elapsed);
            return false;
        }
        if (!keepEnd) {
            // The value then becomes the time since the last report. With endTime 4,000 and now
            // 12,000, the report is 8,000 ms and endTime moves to 12,000.
            elapsed = now - endTime;
            endTime = now;
        }
        Bundle params = new Bundle();
        params.putLong(XorCodec.decode("", ""), elapsed);
        // With keepEnd the bundle is built but never logged. startTime still moves and the timer
        // is re-armed.
        if (!keepEnd) {
            owner.measurement.eventManager.logEvent(XorCodec.decode("", ""), XorCodec.decode("", ""), params);
        }
        startTime = now;
        // Cancelling first leaves only one pending report.
        task.cancel();
        task.schedule(REPORT_INTERVAL);
        return true;
    }
}
