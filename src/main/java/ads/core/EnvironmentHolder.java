/*
 * Each get reads ExecutorHolder.executor at call time instead of caching it; INSTANCE is the one
 * shared, stateless provider.
 */
package ads.core;

import java.util.concurrent.Executor;

// Supplies the background executor that an ad component's listeners are called on by default.
public final class EnvironmentHolder implements TypedCallback<Executor> {
    public static final EnvironmentHolder INSTANCE = new EnvironmentHolder();

    @Override
    public final Executor get() {
        return ExecutorHolder.executor;
    }
}
