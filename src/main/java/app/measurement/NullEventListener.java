/*
 * Shared singleton event handler that ignores every event and only rejects a null one by throwing
 * NullPointerException.
 */
package app.measurement;

import java.util.Objects;

import app.events.Event;
import app.events.EventHandler;

public final class NullEventListener implements EventHandler {
    public static final NullEventListener INSTANCE = new NullEventListener();

    @Override
    public final void handleEvent(Event event) {
        Objects.requireNonNull(event);
    }
}
