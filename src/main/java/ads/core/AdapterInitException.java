/*
 * Adds nothing to AdapterException, so it also carries code 1 and lets callers catch init failures
 * apart.
 */
package ads.core;

/** A mediation adapter could not be initialized. */
public final class AdapterInitException extends AdapterException {
    public AdapterInitException(Throwable cause) {
        super(cause);
    }

    public AdapterInitException(String message) {
        super(message);
    }
}
