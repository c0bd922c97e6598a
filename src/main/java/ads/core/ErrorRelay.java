/*
 * Only stores the EventRelay it is given, in a final public field.
 */
package ads.core;

/** Passes errors on through its relay's listener. */
public final class ErrorRelay {
    public final EventRelay handler;

    public ErrorRelay(EventRelay handler) {
        this.handler = handler;
    }
}
