package ads.core;

import org.json.JSONObject;

/** Where a future transform sends its JSON message, labelled with the transform's name. */
public interface TransformSource {
    void dispatchJsonEvent(String label, JSONObject message);
}
