package ads.core;

/** Hears of the text cues of a player; the player's controls here render no text track. */
public interface OutputListener {
}
