/*
 * Passes the listener and executor straight to ListenerEntry and adds nothing of its own.
 */
package ads.core;

import java.util.concurrent.Executor;

/** A listener bound to the executor it is called on, as a member of a listener set. */
public final class BoundListener<T> extends ListenerEntry<T> {
    public BoundListener(T listener, Executor executor) {
        super(listener, executor);
    }
}
