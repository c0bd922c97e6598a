/*
 * An immutable pair of a value and an Executor, fixed at construction. ActionBroadcaster's set
 * holds these pairs.
 */
package ads.core;

import java.util.concurrent.Executor;

public class ValueExecutorPair<T> {
    public final Executor executor;
    public final T value;

    public ValueExecutorPair(T t, Executor executor) {
        this.value = t;
        this.executor = executor;
    }
}
