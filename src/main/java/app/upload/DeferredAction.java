/*
 * Delayed task that does one of two things, chosen by the constructor used: kind 0 drives a
 * ServiceRecord, kind 1 an AlarmScheduler. target is held as Object and cast in run, so kind and
 * target must match.
 */
package app.upload;

import app.strings.StringResolver;

public final class DeferredAction extends DelayedTask {
    public final int kind;
    public final Object target;

    public DeferredAction(ServiceRecord serviceRecord, ServiceContext serviceContext) {
        super(serviceContext);
        this.kind = 0;
        this.target = serviceRecord;
    }

    @Override
    public final void run() {
        // Scheduler path: reset the scheduler, log, then start an event upload.
        if (this.kind != 0) {
            ((AlarmScheduler) this.target).reset();
            ((AlarmScheduler) this.target).serviceContext.getLogger().debugLogger.logText(StringResolver.resolve("", ""));
            ((AlarmScheduler) this.target).service.uploadEvents();
            return;
        }
        // Record path: set up the owner's handler, publish with the current elapsed time, then
        // flush timing using a second, fresh reading.
        ServiceRecord schedulerHandler2 = (ServiceRecord) this.target;
        ((MainThreadHandler) schedulerHandler2.owner).initHandler();
        schedulerHandler2.publish(false, false, ((MainThreadHandler) schedulerHandler2.owner).measurement.clock.elapsedRealtime());
        ((MainThreadHandler) schedulerHandler2.owner).measurement.timingTracker.flush(((MainThreadHandler) schedulerHandler2.owner).measurement.clock.elapsedRealtime());
    }

    public DeferredAction(AlarmScheduler alarmScheduler, ServiceContext serviceContext) {
        super(serviceContext);
        this.kind = 1;
        this.target = alarmScheduler;
    }
}
