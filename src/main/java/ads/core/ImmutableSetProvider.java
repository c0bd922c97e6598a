/*
 * Each get() pulls the current set from the listeners provider and wraps it in a new
 * OO08oo00u3007_2, so nothing is cached in this class.
 */
package ads.core;

import java.util.Set;

// Builds the listener set of the ads SDK's public listeners from the combined set contributions.
public final class ImmutableSetProvider implements TypedCallback<com.google.android.gms.internal.ads.OO08oo00u3007_2> {
    public final Provider3<Set> listeners;

    public ImmutableSetProvider(Provider3 listeners) {
        this.listeners = listeners;
    }

    @Override
    public final com.google.android.gms.internal.ads.OO08oo00u3007_2 get() {
        return new com.google.android.gms.internal.ads.OO08oo00u3007_2(this.listeners.get());
    }
}
