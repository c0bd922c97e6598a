/*
 * IllegalStateException subclass carrying a message and a cause; DEFAULT_CODE is a constant zero.
 */
package tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
