/*
 * Stores request listeners paired with executors; the constructor takes an untyped set.
 */
package ads.core;

import java.util.Set;

// Hands a request's events to its request listeners, each on its executor.
public final class RequestListenerEmitter {
    public final Set<ValueExecutorPair<RequestListener>> listeners;

    @SuppressWarnings("unchecked")
    public RequestListenerEmitter(Set<?> listeners) {
        // The cast checks nothing, so a wrongly typed element fails only when read.
        this.listeners = (Set<ValueExecutorPair<RequestListener>>) listeners;
    }
}
