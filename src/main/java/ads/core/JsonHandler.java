/*
 * Declares one callback that receives a JSON object to process.
 */
package ads.core;

import org.json.JSONObject;

/** Handles a named part of an ad response given as JSON. */
public interface JsonHandler {
    void handle(JSONObject data);
}
