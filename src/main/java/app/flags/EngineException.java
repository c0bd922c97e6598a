/*
 * Checked exception that carries only a cause and no message of its own.
 */
package app.flags;

/** A failure while the script engine ran a program or an event. */
public final class EngineException extends Exception {
    public EngineException(Throwable cause) {
        super(cause);
    }
}
