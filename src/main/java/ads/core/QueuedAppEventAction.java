/*
 * Deferred listener event that holds an app event as a Pair; firing it passes the pair's first
 * value as the name and its second as the data to the listener's onEvent.
 */
package ads.core;

import android.util.Pair;

/** Hands an app event that was held back (its name and data) to an app event listener. */
public final class QueuedAppEventAction implements ResultCallback7<EventListener> {
    public final Pair<String, String> event;

    public QueuedAppEventAction(Pair<String, String> event) {
        this.event = event;
    }

    @Override
    public void onEvent(EventListener listener) {
        listener.onEvent(this.event.first, this.event.second);
    }
}
