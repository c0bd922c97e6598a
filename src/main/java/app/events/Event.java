package app.events;

/** An event sent to {@link EventHandler}s. */
public final class Event {
}
