package ads.core;

/** A listener of a player's playback events (each player event is handed to every such listener). */
public interface CallbackTarget {
}
