/*
 * Static holder. trackingExecutor is the same object as ExecutorHolder.executor, and
 * sharedExecutor is one ExecutorSource made when the class loads.
 */
package ads.core;

// Holds the signal graph's shared executor source.
public final class SharedExecutors {
    public static final ExecutorSource sharedExecutor = new ExecutorSource();
    public static final TrackingExecutor trackingExecutor = ExecutorHolder.executor;

    private SharedExecutors() {
    }
}
