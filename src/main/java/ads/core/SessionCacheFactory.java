/*
 * Stateless provider, shared through VALUE, that returns a new random UUID string on each get, so
 * every call yields a fresh id.
 */
package ads.core;

import java.util.UUID;

// Provides a new session id for the signal graph's session cache (no dependencies).
public final class SessionCacheFactory implements TypedCallback<String> {
    public static final SessionCacheFactory VALUE = new SessionCacheFactory();

    @Override
    public final String get() {
        return UUID.randomUUID().toString();
    }
}
