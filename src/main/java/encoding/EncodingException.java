/*
 * A checked exception that keeps both a message and the underlying cause.
 */
package encoding;

/** A payload could not be encoded. */
public class EncodingException extends Exception {
    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
