/*
 * Holds one JSON object by final reference and adds no behavior.
 */
package ads.core;

import org.json.JSONObject;

/** A JSON object carried as one value among others, written out as that object. */
public class JsonWrapper {
    public final JSONObject value;

    public JsonWrapper(JSONObject value) {
        this.value = value;
    }
}
