package ads.core;

/** Told by the {@link AudioFocusController} when the audio focus changes what the player may do. */
public interface AudioFocusListener {
}
