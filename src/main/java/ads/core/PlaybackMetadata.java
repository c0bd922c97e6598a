package ads.core;

/** What the player tells its listeners alongside a new input format; its users only pass it on. */
public final class PlaybackMetadata {
}
