/*
 * Immutable holder of one token string, set once at construction.
 */
package auth;

/** The installation token that a remote-config fetch is made with. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
