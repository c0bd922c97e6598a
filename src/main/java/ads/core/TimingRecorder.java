/*
 * record forwards only endTime minus startTime, and the key is not passed on; for example, a start
 * of 100 and an end of 250 record 150.
 */
package ads.core;

/** Hands the time a named step took to its recorder. */
public final class TimingRecorder {
    public final Recorder recorder;

    public TimingRecorder(Recorder recorder) {
        this.recorder = recorder;
    }

    /** Records the time between start and end (the key names the measured step). */
    public void record(String key, long startTime, long endTime) {
        recorder.record(endTime - startTime);
    }
}
