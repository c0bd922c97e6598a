/*
 * Static holder of two shared executors taken from ExecutorHolder; the private constructor keeps
 * it from being instantiated.
 */
package ads.core;

import java.util.concurrent.Executor;

// The executors of the graph's scopes: SINGLE runs a listener in place, FACTORY on the SDK's
// background threads.
public final class ProviderScope {
    public static final Executor SINGLE = ExecutorHolder.direct;
    public static final Executor FACTORY = ExecutorHolder.executor;

    private ProviderScope() {
    }
}
