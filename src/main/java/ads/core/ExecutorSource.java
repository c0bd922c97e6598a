/*
 * Returns the one shared ListeningExecutorService from ExecutorHolder on every get and never
 * creates a new one.
 */
package ads.core;

// Provides the SDK's shared background executor to the signal graph.
public final class ExecutorSource implements TypedCallback<ListeningExecutorService> {
    @Override
    public final ListeningExecutorService get() {
        return ExecutorHolder.executor;
    }
}
