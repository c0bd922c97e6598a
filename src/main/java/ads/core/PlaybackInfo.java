package ads.core;

// The playback information a player state (PlaybackState2) reports; its users only pass it around.
public final class PlaybackInfo {
}
