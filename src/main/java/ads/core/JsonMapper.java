/*
 * Declares one operation that converts any value to a JSON object.
 */
package ads.core;

import org.json.JSONObject;

/** Turns a value into its JSON object. */
public interface JsonMapper {
    JSONObject toJson(Object value);
}
