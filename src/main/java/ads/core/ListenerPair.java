/*
 * Adds no state or behavior to ListenerEntry; it differs from ListenerBinding only by type.
 */
package ads.core;

import java.util.concurrent.Executor;

/** A listener paired with the executor it is called on, as a member of a listener set. */
public final class ListenerPair<T> extends ListenerEntry<T> {
    public ListenerPair(T listener, Executor executor) {
        super(listener, executor);
    }
}
