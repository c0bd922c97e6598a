/*
 * Checked exception that wraps the underlying cause of a DRM session failure.
 */
package ads.core;

/** Why a {@link DrmSession} can't decrypt. */
public final class SessionFailure extends Exception {
    public SessionFailure(Throwable cause) {
        super(cause);
    }
}
