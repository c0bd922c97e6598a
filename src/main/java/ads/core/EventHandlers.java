/*
 * handle logs String.valueOf of the event at debug level, so a null event appears as the word
 * null.
 */
package ads.core;

import app.util3.AppLog;

/** Handlers registered on the event hub. */
public final class EventHandlers {
    private EventHandlers() {
    }

    public static void handle(Object event) {
        AppLog.debug(String.valueOf(event));
    }
}
