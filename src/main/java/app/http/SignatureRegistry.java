/*
 * Describes an auth-token result through abstract getters for the token, its status and its
 * expiry. Results are made through the abstract Builder, whose setter returns the builder for
 * chaining. OK, BAD_CONFIG and AUTH_ERROR tell success apart from the two kinds of failure.
 */
package app.http;

/** The result of an auth-token request: the token, when it expires and how the request ended. */
public abstract class SignatureRegistry {
    /** How a token request ended. */
    public enum Status {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public abstract String getToken();

    public abstract Status getStatus();

    public abstract long getExpiresAt();

    /** Builds a result; the expiry time is required. */
    public abstract static class Builder {
        public abstract Builder setExpiresAt(long expiresAt);

        public abstract SignatureRegistry build();
    }
}
