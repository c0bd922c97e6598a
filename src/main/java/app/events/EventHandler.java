/*
 * A single-method callback: each Event goes to handleEvent.
 */
package app.events;

/** Handles the events of one kind that a publisher sends. */
public interface EventHandler {
    void handleEvent(Event event);
}
