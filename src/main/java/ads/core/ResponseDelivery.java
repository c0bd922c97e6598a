/*
 * Both fields always hold the same reference, since the constructor assigns its one argument to
 * each.
 */
package ads.core;

/** Hands a loaded response on to its target (the service or view holder it was made for). */
public final class ResponseDelivery {
    public final Object target;
    public final Object service;

    public ResponseDelivery(Object target) {
        this.target = target;
        this.service = target;
    }
}
