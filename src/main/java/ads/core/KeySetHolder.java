/*
 * Holds a set of key strings together with one payload string, storing both references exactly as
 * passed.
 */
package ads.core;

import java.util.Set;

/** The source of a stored value, asked for only when the request's signal keys name it. */
public final class KeySetHolder {
    public final Set<String> keys;
    public final String payload;

    public KeySetHolder(Set<String> keys, String payload) {
        this.keys = keys;
        this.payload = payload;
    }
}
