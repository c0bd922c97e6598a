/*
 * parse may throw JSONException, which the interface leaves for the caller to handle.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the JSON answer of an ad request step into the value the step hands on. */
public interface ResponseParser {
    Object parse(JSONObject json) throws JSONException;
}
