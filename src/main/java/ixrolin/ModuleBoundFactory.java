/*
 * Keeps the request scope and the listener-set provider, and each get() returns a new
 * SignalProviderSet, so every consumer receives its own set.
 */
package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the request's signal sources, bound to the request scope and its listener set.
public final class ModuleBoundFactory implements TypedCallback<SignalProviderSet> {
    public final TaskScope scope;
    public final Provider3 listeners;

    public ModuleBoundFactory(TaskScope scope, Provider3 listeners) {
        this.scope = scope;
        this.listeners = listeners;
    }

    @Override
    public final SignalProviderSet get() {
        return new SignalProviderSet();
    }
}
