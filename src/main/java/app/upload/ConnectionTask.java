package app.upload;

import ads.core.ServiceRecord;
import app.retry.RetryScheduler;

public final class ConnectionTask implements Runnable {
    public final int mode;
    public final MainThreadHandler owner;
    public final long startTime;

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
                mainThreadHandler.assertMainThread();
                mainThreadHandler.initHandler();
                mainThreadHandler.appContext.getLogger().events.logValue(Strings.KeyStrings.decrypt("", ""), j);
                if (mainThreadHandler.appContext.config.isEnabled()
                        || mainThreadHandler.appContext.getState().activeFlag.get()) {
                    ServiceRecord serviceRecord = mainThreadHandler.uploadTask;
                    ((MainThreadHandler) serviceRecord.owner).assertMainThread();
                    ((DelayedTask) serviceRecord.task).cancel();
                    serviceRecord.startTime = j;
                    serviceRecord.endTime = j;
                }
                RetryScheduler retryScheduler = mainThreadHandler.retryTask;
                ((MainThreadHandler) retryScheduler.owner).assertMainThread();
                if (retryScheduler.task != null) {
                    ((MainThreadHandler) retryScheduler.owner).handler.removeCallbacks((DelayedCallbackTask) retryScheduler.task);
                }
                ((MainThreadHandler) retryScheduler.owner).appContext.getState().activeFlag.set(false);
                SessionTracker sessionTracker = mainThreadHandler.backgroundTask;
                sessionTracker.owner.assertMainThread();
                if (sessionTracker.owner.appContext.isActive()) {
                    sessionTracker.onSessionStart(sessionTracker.owner.appContext.clock.now(), false);
                    return;
                }
                return;
            default:
                mainThreadHandler = this.owner;
                j = this.startTime;
                mainThreadHandler.assertMainThread();
                mainThreadHandler.initHandler();
                mainThreadHandler.appContext.getLogger().events.logValue(Strings.KeyStrings.decrypt("", ""), j);
                RetryScheduler retryScheduler2 = mainThreadHandler.retryTask;
                retryScheduler2.task = new DelayedCallbackTask(retryScheduler2, ((MainThreadHandler) retryScheduler2.owner).appContext.clock.now(), j);
                ((MainThreadHandler) retryScheduler2.owner).handler.postDelayed((DelayedCallbackTask) retryScheduler2.task, 2000L);
                if (mainThreadHandler.appContext.config.isEnabled()) {
                    ((DelayedTask) mainThreadHandler.uploadTask.task).cancel();
                    return;
                }
                return;
        }
    }
}
