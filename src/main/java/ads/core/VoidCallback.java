/*
 * A single callback with no arguments and no return value.
 */
package ads.core;

/** A listener told of an event that carries no data. */
public interface VoidCallback {
    void invoke();
}
