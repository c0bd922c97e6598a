/*
 * Callback that receives either an error string or a JSON object result.
 */
package ads.core;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onError(String str);

    void onJson(JSONObject json);
}
