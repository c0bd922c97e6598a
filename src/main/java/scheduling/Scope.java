/*
 * Holds the tracker it is given. The reset itself is the tracker's own reset method, which
 * implementations supply.
 */
package scheduling;

/** A critical section over a tracker of counters: resets them. */
public final class Scope {
    public final Tracker tracker;

    public Scope(Tracker tracker) {
        this.tracker = tracker;
    }

    /** Counters that can be reset. */
    public interface Tracker {
        void reset();
    }
}
