/*
 * Immutable pair of a tag and a JSONObject, keeping the references passed in.
 */
package ads.core;

import org.json.JSONObject;

public final class JsonPayload {
    public final JSONObject json;
    public final String tag;

    public JsonPayload(final String tag, final JSONObject json) {
        super();
        this.tag = tag;
        this.json = json;
    }
}
