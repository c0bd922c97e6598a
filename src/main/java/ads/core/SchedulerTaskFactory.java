package ads.core;

// Makes the scheduler tasks of signal requests from the scheduler source it holds.
public final class SchedulerTaskFactory {
    public final Provider3<SchedulerModule> schedulerSource;

    public SchedulerTaskFactory(Provider3<SchedulerModule> schedulerSource) {
        this.schedulerSource = schedulerSource;
    }
}
