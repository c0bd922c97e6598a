/*
 * Defers to TaskScope.listeners with the kind fixed at construction, so a kind the scope has no
 * set for yields an empty set rather than null. The cast to Set<T> is unchecked.
 */
package ixrolin;

import java.util.Set;

import ads.core.TypedCallback;

// Supplies one listener set that the request's scope module contributes; the kind picks which.
public final class ScopeListenerSetFactory<T> implements TypedCallback<Set<T>> {
    public final TaskScope scope;
    public final int kind;

    public ScopeListenerSetFactory(TaskScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<T> get() {
        return this.scope.listeners(this.kind);
    }
}
