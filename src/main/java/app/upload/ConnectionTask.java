/*
 * Runs one of two paths on the main thread, chosen by mode, and stamps the logged work with a time
 * the caller supplies. Mode 0 cancels the pending upload task, removes any queued retry callback,
 * clears the active flag and then may start a session. Any other mode posts a retry callback two
 * seconds later and cancels the upload task when analytics is enabled. Both paths first assert the
 * main thread and initialise the handler before logging the time.
 */
package app.upload;


public final class ConnectionTask implements Runnable {
    public final int mode;
    public final MainThreadHandler owner;
    public final long startTime;

    /**
     * Both branches store the same owner and time, so mode only chooses the path that run takes.
     * Any value other than 0, including 1, takes the default path.
     */
    public ConnectionTask(MainThreadHandler mainThreadHandler, long j, int i) {
        this.mode = i;
        if (this.mode != 1) {
            this.owner = mainThreadHandler;
            this.startTime = j;
            return;
        }
        this.owner = mainThreadHandler;
        this.startTime = j;
    }

    @Override
    public final void run() {
        MainThreadHandler mainThreadHandler;
        long j;
        switch (this.mode) {
            case 0:
                mainThreadHandler = this.owner;
                j = this.startTime;
                // Asserting first means every later change to the shared handler state happens on
                // the main thread.
                mainThreadHandler.assertMainThread();
                mainThreadHandler.initHandler();
                mainThreadHandler.measurement.getLogger().events.logValue(Strings.KeyStrings.decrypt("", ""), j);
                if (mainThreadHandler.measurement.config.isAnalyticsEnabled()
                        || mainThreadHandler.measurement.prefs.activeFlag.get()) {
                    ServiceRecord serviceRecord = mainThreadHandler.uploadTask;
                    ((MainThreadHandler) serviceRecord.owner).assertMainThread();
                    ((DelayedTask) serviceRecord.task).cancel();
                    // Setting both start and end to j leaves the upload task's recorded span at
                    // zero length, starting at this moment.
                    serviceRecord.startTime = j;
                    serviceRecord.endTime = j;
                }
                RetryScheduler retryScheduler = mainThreadHandler.retryTask;
                ((MainThreadHandler) retryScheduler.owner).assertMainThread();
                // task is null when no retry callback has been created, and in that case the
                // removal is skipped.
                if (retryScheduler.task != null) {
                    ((MainThreadHandler) retryScheduler.owner).handler.removeCallbacks((DelayedCallbackTask) retryScheduler.task);
                }
                ((MainThreadHandler) retryScheduler.owner).measurement.prefs.activeFlag.set(false);
                SessionTracker sessionTracker = mainThreadHandler.backgroundTask;
                sessionTracker.owner.assertMainThread();
                if (sessionTracker.owner.measurement.〇o〇0O〇0O()) {
                    // The session starts at the clock's current time, not at j.
                    sessionTracker.onSessionStart(sessionTracker.owner.measurement.clock.currentTimeMillis(), false);
                    return;
                }
                return;
            default:
                mainThreadHandler = this.owner;
                j = this.startTime;
                mainThreadHandler.assertMainThread();
                mainThreadHandler.initHandler();
                mainThreadHandler.measurement.getLogger().events.logValue(Strings.KeyStrings.decrypt("", ""), j);
                RetryScheduler retryScheduler2 = mainThreadHandler.retryTask;
                // Keeping the new callback in retryScheduler2.task lets the mode 0 path later
                // remove this exact callback. The callback captures both the current time and j,
                // and it runs 2000 ms after it is posted.
                retryScheduler2.task = new DelayedCallbackTask(retryScheduler2, ((MainThreadHandler) retryScheduler2.owner).measurement.clock.currentTimeMillis(), j);
                ((MainThreadHandler) retryScheduler2.owner).handler.postDelayed((DelayedCallbackTask) retryScheduler2.task, 2000L);
                if (mainThreadHandler.measurement.config.isAnalyticsEnabled()) {
                    ((DelayedTask) mainThreadHandler.uploadTask.task).cancel();
                    return;
                }
                return;
        }
    }
}
