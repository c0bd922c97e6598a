/*
 * A ListenerEntry subclass adding no state or behavior; it differs from ListenerPair only by type.
 */
package ads.core;

import java.util.concurrent.Executor;

/** A listener bound to the executor it is called on, as a member of a listener set. */
public final class ListenerBinding<T> extends ListenerEntry<T> {
    public ListenerBinding(T listener, Executor executor) {
        super(listener, executor);
    }
}
