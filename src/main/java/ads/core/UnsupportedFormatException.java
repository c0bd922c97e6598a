/*
 * Checked exception whose message joins three decoded StringTable pieces with the sample rate,
 * channel count and encoding, in that order.
 */
package ads.core;

/** An audio processor was configured with input it can't handle. */
public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        super(StringTable.StringDecoder.decode("", "") + sampleRate + StringTable.StringDecoder.decode("", "") + channelCount
                + StringTable.StringDecoder.decode("", "") + encoding);
    }
}
