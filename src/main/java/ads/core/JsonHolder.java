/*
 * Pairs a JSON object with a RemoteConfig in final fields so both travel as one value.
 */
package ads.core;

import org.json.JSONObject;

public final class JsonHolder {

    public final JSONObject json;
    public final RemoteConfig config;

    public JsonHolder(JSONObject json, RemoteConfig config) {
        this.json = json;
        this.config = config;
    }
}
