/*
 * Holds a component listener, a map from kind number to listener set, and the API listener set,
 * all fixed at construction. ScopeListenerSetFactory reads sets by kind through listeners(), while
 * ScopeApiListenerSetFactory reads apiListeners directly.
 */
package ixrolin;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The scope module of an ad request: the component's listener and the listener sets that the
 * scope contributes to the request graph, by the kind the graph asks for them under.
 */
public final class TaskScope {
    public final ComponentListener listener;
    public final Map<Integer, Set> listenerSets;
    public final Set apiListeners;

    public TaskScope(ComponentListener listener, Map<Integer, Set> listenerSets, Set apiListeners) {
        this.listener = listener;
        this.listenerSets = listenerSets;
        this.apiListeners = apiListeners;
    }

    /** The listeners the scope contributes under {@code kind}; none if it contributes none. */
    public Set listeners(int kind) {
        Set listeners = this.listenerSets.get(kind);
        // A kind with no entry, or with a null entry, gives the shared immutable empty set; for
        // example, an absent kind 7 yields an empty set, so callers can iterate without a null
        // check.
        return listeners != null ? listeners : Collections.emptySet();
    }
}
