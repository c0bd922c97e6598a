/*
 * The tracking state and track are independent: track sends end minus start to the recorder, so 40
 * to 90 gives 50.
 */
package ads.core;

/** Keeps the recorder that measured values are handed to. */
public final class Tracker {
    public final Recorder recorder;

    /** Whether the tracking state is on. */
    public volatile boolean active;

    public Tracker(Recorder recorder) {
        this.recorder = recorder;
    }

    /** Turns the tracking state on or off. */
    public void setActive(boolean active) {
        // The field is volatile, so other threads see a change at once.
        this.active = active;
    }

    /** Records the time between start and end (the key names the measured step). */
    public void track(String key, long startTime, long endTime) {
        recorder.record(endTime - startTime);
    }
}
