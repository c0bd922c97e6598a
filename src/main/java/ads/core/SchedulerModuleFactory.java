/*
 * A TypedCallback that assembles a new SchedulerModule from four providers on each get().
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;

// Builds the scheduler of the signal graph's worker tasks.
public final class SchedulerModuleFactory implements TypedCallback<SchedulerModule> {
    public final Provider3<ScheduledExecutorService> schedulerProvider;
    public final Provider3<ListeningExecutorService> executorProvider;
    public final Provider3 configProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> taskProvider;

    public SchedulerModuleFactory(Provider3<ScheduledExecutorService> schedulerProvider, Provider3<ListeningExecutorService> executorProvider,
            Provider3 configProvider, Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> taskProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.taskProvider = taskProvider;
    }

    @Override
    public final SchedulerModule get() {
        // The scheduler, the executor and the config are fetched anew on every call, and the
        // config must be a SchedulerConfig or the cast throws. The task provider itself, not a
        // value from it, goes to the module, so the module decides when tasks are obtained.
        return new SchedulerModule(this.schedulerProvider.get(), this.executorProvider.get(),
                (SchedulerConfig) this.configProvider.get(), this.taskProvider);
    }
}
