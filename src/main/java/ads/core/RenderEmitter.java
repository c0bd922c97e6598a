/*
 * Keeps the set of listener and executor pairs it is given; the constructor takes a Set of any
 * element type and casts it unchecked to the paired listener type.
 */
package ads.core;

import java.util.Set;

// Hands an ad's rendering events to its render listeners, each on its executor.
public final class RenderEmitter {
    public final Set<ValueExecutorPair<RenderListener>> listeners;

    @SuppressWarnings("unchecked")
    public RenderEmitter(Set<?> listeners) {
        this.listeners = (Set<ValueExecutorPair<RenderListener>>) listeners;
    }
}
