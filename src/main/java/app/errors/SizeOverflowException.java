/*
 * Carries the offending long both in value and as the exception message.
 */
package app.errors;

/** A size that does not fit into an int. */
public final class SizeOverflowException extends IllegalArgumentException {
    public final long value;

    public SizeOverflowException(long value) {
        super(String.valueOf(value));
        this.value = value;
    }
}
