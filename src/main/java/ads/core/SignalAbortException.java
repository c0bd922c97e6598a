/*
 * A checked exception for a failed signal-program load. It carries a numeric step code together
 * with either a message or a cause.
 */
package ads.core;

/** Loading the signal program failed; {@link #code} tells the step that failed. */
public final class SignalAbortException extends Exception {
    /**
     * It is final and public, so it is fixed at construction and read without an accessor.
     */
    public final int code;

    public SignalAbortException(int code, String message) {
        super(message);
        this.code = code;
    }

    public SignalAbortException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
