/*
 * A checked exception, so every caller of a short read must catch or declare it.
 */
package errors;

/** A read asked for more bytes than a buffer has left. */
public class UnderflowException extends Exception {
    public UnderflowException(String message) {
        super(message);
    }
}
