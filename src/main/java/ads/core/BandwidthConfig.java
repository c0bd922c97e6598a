package ads.core;

/** Creates the player's renderers; handed to the player builder. */
public interface BandwidthConfig {
}
