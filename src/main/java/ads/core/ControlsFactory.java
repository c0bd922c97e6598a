package ads.core;

/** Creates the playback controls of a player. */
public interface ControlsFactory {
}
