package ads.core;

// A provider of the scheduler a signal request's tasks run through.
public interface SchedulerSource extends Provider3<SchedulerModule> {
}
