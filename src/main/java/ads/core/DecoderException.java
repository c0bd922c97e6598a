/*
 * Checked exception for decoding failures that keeps a message and the underlying cause.
 */
package ads.core;

/** Decoding media failed. */
public class DecoderException extends Exception {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
