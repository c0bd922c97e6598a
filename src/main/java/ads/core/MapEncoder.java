/*
 * Single-method interface that turns a string parameter map into one string.
 */
package ads.core;

import java.util.Map;

/** Turns a report's parameters into the address of the ping that carries them. */
public interface MapEncoder {
    String encode(Map<String, String> params);
}
