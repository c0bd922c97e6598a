package ads.core;

/** Keeps the recorder that measured values are handed to. */
public final class Tracker {
    public final Recorder recorder;

    public Tracker(Recorder recorder) {
        this.recorder = recorder;
    }
}
