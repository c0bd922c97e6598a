/*
 * Provider that wraps the listener set in a new ListenerSetBroadcaster each time it is asked.
 */
package ads.core;

import java.util.Set;

// Supplies the broadcaster that hands a loaded ad to each web-view listener of the set, on its executor.
public final class AdRequestInfoProvider implements TypedCallback {
    public final Provider3 listeners;

    public AdRequestInfoProvider(Provider3 listeners) {
        this.listeners = listeners;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        // Reads the provider on every call, so a changed set shows up in the next broadcaster; the
        // raw Set cast skips element type checks.
        return new ListenerSetBroadcaster((Set) this.listeners.get());
    }
}
