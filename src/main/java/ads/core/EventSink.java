/*
 * Callback for emitting a named event with either a JSON object or a map as payload.
 */
package ads.core;

import java.util.Map;

import org.json.JSONObject;

public interface EventSink {
    void emitJson(String str, JSONObject jSONObject);

    void emitMap(String str, Map<String, ?> map);
}
