package ads.core;

/** A DRM session of a sample queue; this one has failed from the start with {@link #error}. */
public final class DrmSession {
    public final SessionFailure error;

    public DrmSession(SessionFailure error) {
        this.error = error;
    }
}
