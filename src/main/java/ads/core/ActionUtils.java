/*
 * Holds static helpers only; the private constructor keeps the class from being instantiated.
 */
package ads.core;

/** Reads what a player's state snapshot ({@link ActionHolder}) means for its listeners. */
public final class ActionUtils {
    private ActionUtils() {
    }

    /** Whether the player is playing: it is ready (state 3), should go on, and nothing holds it back. */
    public static boolean isEnabled(ActionHolder holder) {
        // All three must hold: state 3 with progress 1 gives false.
        return holder.state == 3 && holder.visible && holder.progress == 0;
    }
}
