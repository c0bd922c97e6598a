/*
 * Immutable holder of one TimingRecorder reference.
 */
package ads.core;

/** Holds the recorder that step timings are reported to. */
public final class RecorderHolder {
    public final TimingRecorder recorder;

    public RecorderHolder(TimingRecorder recorder) {
        this.recorder = recorder;
    }
}
