/*
 * Each get() builds a new SchedulerTask that pairs DirectExecutors.direct with a scheduler fetched
 * from the source at that moment. Two calls can therefore carry different schedulers if the source
 * hands out new ones.
 */
package ads.core;

// Makes the scheduler task of a signal request: the request's tasks run in place through the
// scheduler its source hands out.
public final class SchedulerTaskFactory implements TypedCallback<SchedulerTask> {
    public final Provider3<SchedulerModule> schedulerSource;

    public SchedulerTaskFactory(Provider3<SchedulerModule> schedulerSource) {
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final SchedulerTask get() {
        return new SchedulerTask(DirectExecutors.direct, this.schedulerSource.get());
    }
}
