package ads.core;

/** A listener held by a ListenerSetHolder. */
public interface ListenerEvent {
}
