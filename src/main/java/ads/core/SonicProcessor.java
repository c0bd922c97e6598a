/*
 * Exposes SonicStream's working buffers and counters under the field names a resampler uses.
 * Callers fill inputSamples, then call processFrames, which copies the fields into the base's
 * names, runs one processBuffer pass and copies the possibly replaced arrays and counts back.
 */
package ads.core;

/**
 * The {@link SonicStream} under the names the {@link AudioResampler} reads: the input buffer and frame
 * counts are copied in before each pass and back after it.
 */
public final class SonicProcessor extends SonicStream {
    public final int channelCount;
    /** Frames of input kept for the period search. */
    public final int period;
    public short[] inputSamples;
    public int outputFrames;
    /** Output frames waiting for the pitch change. */
    public int outputCursor;
    /** Input frames still to be copied through unchanged. */
    public int inputCursor;

    public SonicProcessor(int sampleRate, int channelCount) {
        // Speed and pitch of 1 and equal input and output rates give a time scale and rate scale
        // of 1. Until those public fields change, a pass only copies input through.
        super(sampleRate, channelCount, 1.0f, 1.0f, sampleRate);
        this.channelCount = channelCount;
        this.period = overlap;
        // Starts out sharing the base's input array; ensureCapacity may swap in a larger copy,
        // which processFrames then hands to the base.
        this.inputSamples = samples;
    }

    /** Makes room for {@code additionalFrames} more input frames. */
    public void ensureCapacity(int additionalFrames) {
        inputSamples = ensureCapacity(inputSamples, inputFrames, additionalFrames);
    }

    public void processFrames() {
        // Fields go in before the pass and come back after it, because processBuffer may replace
        // the arrays and move every count; skipping the copy-back would leave stale arrays here.
        samples = inputSamples;
        pendingFrames = outputFrames;
        remainder = outputCursor;
        outputRemainder = inputCursor;
        processBuffer();
        inputSamples = samples;
        outputFrames = pendingFrames;
        outputCursor = remainder;
        inputCursor = outputRemainder;
    }
}
