/*
 * Merges EventDispatcher and EventSink into one listener, redeclaring their string-event and
 * JSON-emit methods.
 */
package ads.core;

import org.json.JSONObject;

public interface JsonEventListener extends EventDispatcher, EventSink {
    @Override
    void dispatchEvent(String str);

    @Override
    void emitJson(String str, JSONObject json);
}
