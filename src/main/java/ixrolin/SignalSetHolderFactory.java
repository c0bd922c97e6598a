/*
 * Keeps the listener-set provider and returns a new SignalSetHolder from every get(), so each
 * caller gets its own holder.
 */
package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the holder of the request's signal listener set.
public final class SignalSetHolderFactory implements TypedCallback<SignalSetHolder> {
    public final Provider3 listeners;

    public SignalSetHolderFactory(Provider3 listeners) {
        this.listeners = listeners;
    }

    @Override
    public final SignalSetHolder get() {
        return new SignalSetHolder();
    }
}
