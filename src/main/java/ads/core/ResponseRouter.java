/*
 * The handlers field is public and non-final, and this class never assigns it.
 */
package ads.core;

/** Routes the named entries of a response to the handlers registered for their names. */
public final class ResponseRouter {
    public Handlers.Registry handlers;
}
