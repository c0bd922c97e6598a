package ads.core;

/**
 * The SDK's shared executors under the names its callers read them by (see {@link AdExecutors}):
 * the background pool, the main thread and the direct executor that runs a task in place.
 */
public final class ExecutorHolder {
    public static final DelegatingExecutorService executor = AdExecutors.background;
    public static final DelegatingExecutorService EXECUTOR = executor, INSTANCE = executor, instance = executor,
            background = executor, backgroundExecutor = executor, blockingExecutor = executor,
            defaultExecutor = executor, sharedExecutor = executor, taskExecutor = executor;

    // Runs tasks after a delay (timeouts of the futures).
    public static final ScheduledExecutorPool scheduledExecutor = new ScheduledExecutorPool(new NamedThreadFactory());

    public static final DelegatingExecutorService DIRECT = new DelegatingExecutorService(AdExecutors.DEFAULT);
    public static final DelegatingExecutorService DEFAULT = DIRECT, direct = DIRECT, lightweightExecutor = DIRECT;

    public static final DelegatingExecutorService callbackExecutor = AdExecutors.mainExecutor;

    private ExecutorHolder() {
    }
}
