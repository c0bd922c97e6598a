/*
 * Declares one operation that rebuilds a value from a JSON object.
 */
package ads.core;

import org.json.JSONObject;

/** Reads a value back from its JSON object. */
public interface JsonBridge {
    Object fromJson(JSONObject json);
}
