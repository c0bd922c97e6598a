/*
 * Holds one Tracker, fixed at construction and never replaced.
 */
package ads.core;

/** Holds the tracker that timings and the tracking state are reported to. */
public final class TrackerHolder {
    public final Tracker tracker;

    public TrackerHolder(Tracker tracker) {
        this.tracker = tracker;
    }
}
