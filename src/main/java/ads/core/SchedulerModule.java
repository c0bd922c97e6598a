/*
 * Holds a scheduled executor, a listening executor, a scheduler config and a provider, all final
 * and set once in the constructor, with no behaviour of its own.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerModule {

    public final SchedulerConfig config;
    public final ScheduledExecutorService scheduler;
    public final ListeningExecutorService timeSource;
    public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> provider;

    public SchedulerModule(final ScheduledExecutorService scheduler, final ListeningExecutorService timeSource,
            final SchedulerConfig config,
            final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> provider) {
        this.scheduler = scheduler;
        this.timeSource = timeSource;
        this.config = config;
        this.provider = provider;
    }
}
