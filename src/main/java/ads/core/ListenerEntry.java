/*
 * Non-final ValueExecutorPair subclass, extended by ListenerBinding and ListenerPair; it adds
 * nothing itself.
 */
package ads.core;

import java.util.concurrent.Executor;

/** One member of a listener set: the listener and the executor it is called on. */
public class ListenerEntry<T> extends ValueExecutorPair<T> {
    public ListenerEntry(T listener, Executor executor) {
        super(listener, executor);
    }
}
