/*
 * Each get builds a new AdEventDispatcher over the set from provider; provider must be a
 * CombinedSetSupplier, or the cast throws ClassCastException.
 */
package ads.core;

import java.util.Set;

public final class SetSupplier implements TypedCallback {

    public final Provider3<Set<ListenerEntry<AdEventListener>>> provider;

    public SetSupplier(Provider3<Set<ListenerEntry<AdEventListener>>> provider) {
        this.provider = provider;
    }
    @Override
    public final Object get() {

        return new AdEventDispatcher((Set) ((CombinedSetSupplier) this.provider).get());
    }
}
