/*
 * A one-method interface: each implementation turns the whole parameter map into a single string.
 */
package ads.core;

import java.util.Map;

/** Makes one string (a signature) of a map of parameters. */
public interface Hasher {
    String hash(Map<String, String> params);
}
