/*
 * Returns the scope's apiListeners set itself on every get(), not a copy, so both references see
 * the same object. The cast to Set<T> is unchecked.
 */
package ixrolin;

import java.util.Set;

import ads.core.TypedCallback;

// Supplies the listeners of the ads SDK's public API that the request's scope module contributes.
public final class ScopeApiListenerSetFactory<T> implements TypedCallback<Set<T>> {
    public final TaskScope scope;

    public ScopeApiListenerSetFactory(TaskScope scope) {
        this.scope = scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<T> get() {
        return this.scope.apiListeners;
    }
}
