/*
 * Builds its message from a fixed prefix and the string form of the rejected format, for either
 * format type.
 */
package ads.core;

/** An audio processor can't work on a given input format. */
public final class AudioProcessingException extends Exception {
    public AudioProcessingException(AudioFormat format) {
        super("Unhandled format: " + format);
    }

    public AudioProcessingException(DimensionSpec format) {
        super("Unhandled format: " + format);
    }
}
