/*
 * Holds one RelayListener, set once by the constructor in a final public field.
 */
package ads.core;

/** Passes events on to its listener (on the thread that runs the relaying task). */
public final class EventRelay {
    public final RelayListener listener;

    public EventRelay(RelayListener listener) {
        this.listener = listener;
    }
}
