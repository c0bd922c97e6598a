/*
 * Compares as a value: two formats are equal when sample rate, channel count and encoding all
 * match, and hashCode mixes the same three fields.
 */
package ads.core;

/** The PCM format that an audio processor takes or gives: sample rate, channels and encoding. */
public final class AudioFormat {
    /**
     * All three fields are -1, marking that no format is set.
     */
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFormat)) {
            return false;
        }
        AudioFormat that = (AudioFormat) other;
        return sampleRate == that.sampleRate && channelCount == that.channelCount && encoding == that.encoding;
    }

    @Override
    public int hashCode() {
        // 44100 Hz, 2 channels and encoding 2 hash to (44100 * 31 + 2) * 31 + 2 = 42,380,164.
        return (sampleRate * 31 + channelCount) * 31 + encoding;
    }
}
