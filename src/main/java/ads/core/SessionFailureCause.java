/*
 * Checked exception with no message and no cause; its type alone marks the failure.
 */
package ads.core;

/** Protected content in a stream whose player has no DRM support. */
public final class SessionFailureCause extends Exception {
    public SessionFailureCause() {
    }
}
