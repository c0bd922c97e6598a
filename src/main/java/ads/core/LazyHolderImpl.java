/*
 * Each get() reads the listener set from its provider and passes it directly to a new
 * ListenerBroadcaster.
 */
package ads.core;

import java.util.Set;

// Builds the broadcaster over the component's listener set.
public final class LazyHolderImpl implements TypedCallback<ListenerBroadcaster> {
    public final Provider3<Set> listeners;

    public LazyHolderImpl(Provider3 listeners) {
        this.listeners = listeners;
    }

    @Override
    public final ListenerBroadcaster get() {
        return new ListenerBroadcaster(this.listeners.get());
    }
}
