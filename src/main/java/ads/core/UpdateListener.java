/*
 * Single-method callback with no arguments; listeners fetch any new state themselves.
 */
package ads.core;

/** Told that what it listens to was updated. */
public interface UpdateListener {
    void onUpdate();
}
