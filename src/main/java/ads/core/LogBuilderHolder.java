/*
 * Each get reads the current set from the provider and wraps it in a new ListenerSetBroadcaster.
 * The provider is raw-typed, so the set's element type is not checked.
 */
package ads.core;

import java.util.Set;

// Builds the broadcaster of an ad's log listeners from their combined set.
public final class LogBuilderHolder implements TypedCallback<ListenerSetBroadcaster> {
    public final Provider3<Set> listeners;

    public LogBuilderHolder(Provider3 listeners) {
        this.listeners = listeners;
    }

    @Override
    public final ListenerSetBroadcaster get() {
        return new ListenerSetBroadcaster(this.listeners.get());
    }
}
