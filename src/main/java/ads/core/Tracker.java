package ads.core;

/** Keeps the recorder that measured values are handed to. */
public final class Tracker {
    public final Recorder recorder;

    public Tracker(Recorder recorder) {
        this.recorder = recorder;
    }

    /** Records the time between start and end (the key names the measured step). */
    public void track(String key, long startTime, long endTime) {
        recorder.record(endTime - startTime);
    }
}
