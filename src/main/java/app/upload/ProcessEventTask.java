/*
 * Carries one event's arguments from the thread that queues it to the worker. The constructor
 * stores them unchanged in final fields, and run hands them on to EventManager.logEventInternal.
 * No state changes here, so each call to run logs the event again.
 */
package app.upload;

import android.os.Bundle;

/** Logs a queued event on the measurement worker (EventManager.queueEvent). */
public final class ProcessEventTask implements Runnable {
    public final EventManager manager;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean fromApp;
    public final boolean copyBundle;
    public final boolean trusted;
    public final String callerId;

    public ProcessEventTask(EventManager manager, String origin, String name, long timestamp, Bundle params,
            boolean fromApp, boolean copyBundle, boolean trusted, String callerId) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.fromApp = fromApp;
        this.copyBundle = copyBundle;
        this.trusted = trusted;
        this.callerId = callerId;
    }

    @Override
    public final void run() {
        // The order must match logEventInternal's parameters. origin, name and callerId are all
        // Strings, so swapping two of them would still compile.
        manager.logEventInternal(origin, name, timestamp, params, fromApp, copyBundle, trusted, callerId);
    }
}
