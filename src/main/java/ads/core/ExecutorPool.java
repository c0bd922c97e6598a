/*
 * Exposes ExecutorHolder.direct under two names; both fields refer to the same object.
 */
package ads.core;

// The executors listeners and future steps are run on by default: in place, on the thread that
// completes the work.
public final class ExecutorPool {
    public static final DelegatingExecutorService defaultExecutor = ExecutorHolder.direct;
    public static final DelegatingExecutorService DEFAULT = defaultExecutor;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private ExecutorPool() {
    }
}
