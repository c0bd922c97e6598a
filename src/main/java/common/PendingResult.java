/*
 * Immutable pair of a status and a payload, the two values a ResultHandler is given.
 */
package common;

/** A finished result waiting to be handed on: its status and its payload. */
public final class PendingResult {
    public final Object status;
    public final Object payload;

    public PendingResult(Object status, Object payload) {
        this.status = status;
        this.payload = payload;
    }
}
