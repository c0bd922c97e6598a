package ads.core;

/** What a signal scheduler is configured with: the service-backed signal loader ({@link AbstractStreamLoader}). */
public class SchedulerConfig {
    /** Lets go of what this configuration holds once the ad it served is closed (see {@link AdListenerBridge}). */
    public void release() {
    }
}
