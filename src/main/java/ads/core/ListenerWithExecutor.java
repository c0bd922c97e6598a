/*
 * Pairs a listener with the executor it runs on, adding nothing to ValueExecutorPair; both go
 * straight to the superclass.
 */
package ads.core;

import java.util.concurrent.Executor;

// A listener bound to the executor it is called on (a ValueExecutorPair under the name some
// factories use).
public final class ListenerWithExecutor<T> extends ValueExecutorPair<T> {
    public ListenerWithExecutor(T listener, Executor executor) {
        super(listener, executor);
    }
}
