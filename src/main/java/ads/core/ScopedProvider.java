/*
 * Adds no state or behaviour to ValueExecutorPair; its constructor passes both arguments straight
 * to the superclass.
 */
package ads.core;

import java.util.concurrent.Executor;

// A value bound to the executor of its scope (a ValueExecutorPair under the name some factories use).
public final class ScopedProvider<T> extends ValueExecutorPair<T> {
    public ScopedProvider(T value, Executor scope) {
        super(value, scope);
    }
}
