/*
 * One callback that receives a produced value as a plain Object, so implementations must cast it.
 */
package handlers;

/** Takes one value handed on by a future or an event source. */
public interface ValueHandler {
    void onSuccess(Object value);
}
