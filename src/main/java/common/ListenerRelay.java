/*
 * Pairs one event with the code that delivers it. The relay only holds its Callback, which is
 * given the listener and the event's data and does the delivery itself.
 */
package common;

import ads.core.DisplayProvider;
import ads.core.EventListener3;

/** Relays one media event to a listener through the callback it was made with. */
public final class ListenerRelay {
    /** What is done with the listener and the event's data. */
    public interface Callback {
        void handleCallback(EventListener3 listener, DisplayProvider data);
    }

    public final Callback delegate;

    public ListenerRelay(Callback delegate) {
        this.delegate = delegate;
    }
}
