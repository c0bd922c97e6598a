package ads.core;

/** What a signal scheduler is configured with: the service-backed signal loader ({@link AbstractStreamLoader}). */
public class SchedulerConfig {
}
