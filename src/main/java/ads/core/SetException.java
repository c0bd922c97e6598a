/*
 * Checked exception that carries a message and the underlying cause.
 */
package ads.core;

/** Setting a value on an IndexedSetter failed. */
public class SetException extends Exception {
    public SetException(String message, Throwable cause) {
        super(message, cause);
    }
}
