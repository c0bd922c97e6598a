package app.upload;

import app.strings.StringResolver;

public final class DeferredAction extends DelayedTask {
    public final int kind;
    public final Object target;

    public DeferredAction(ads.core.ServiceRecord serviceRecord, ServiceContext serviceContext) {
        this.kind = 0;
        this.target = serviceRecord;
        super(serviceContext);
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            ((AlarmScheduler) this.target).reset();
            ((AlarmScheduler) this.target).context.getLogger().debugLogger.logText(StringResolver.resolve("", ""));
            ((AlarmScheduler) this.target).dispatcher.run();
            return;
        }
        ads.core.ServiceRecord schedulerHandler2 = (ads.core.ServiceRecord) this.target;
        ((MainThreadHandler) schedulerHandler2.mainHandler).startHandler();
        schedulerHandler2.publish(false, false, ((MainThreadHandler) schedulerHandler2.mainHandler).owner.logger.getText());
        ((MainThreadHandler) schedulerHandler2.mainHandler).owner.getExecutor().execute(((MainThreadHandler) schedulerHandler2.mainHandler).owner.logger.getText());
    }

    public DeferredAction(AlarmScheduler alarmScheduler, ServiceContext serviceContext) {
        this.kind = 1;
        this.target = alarmScheduler;
        super(serviceContext);
    }
}
