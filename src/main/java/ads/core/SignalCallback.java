/*
 * A single-method hook that is called when a tracked view's visibility signal fires.
 */
package ads.core;

/** Told when a tracked view's visibility signal fires. */
public interface SignalCallback {
    void fire();
}
