/*
 * Plain mutable holder: only owner is set by the constructor; the other fields start at 0 or false
 * until a user writes them.
 */
package ads.core;

/**
 * A pending update of the playback state: the new state, how many operations it acknowledges,
 * and whether it carries a position discontinuity (with its reason) or a play-when-ready change.
 */
public final class StepCounter {
    public ActionHolder owner;
    public int count;
    public boolean paused;
    public int index;
    public boolean parity;
    public int target;

    public StepCounter(ActionHolder owner) {
        this.owner = owner;
    }
}
