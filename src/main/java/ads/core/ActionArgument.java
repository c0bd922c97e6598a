/*
 * Immutable wrapper of the track groups handed to ActionTarget listeners.
 */
package ads.core;

/** What a player's selected tracks say about the track groups of its current source. */
public final class ActionArgument {
    public final ItemArray groups;

    public ActionArgument(ItemArray groups) {
        this.groups = groups;
    }
}
