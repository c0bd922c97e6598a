/*
 * Callback that takes a JSONObject and writes its two stored strings as entries of a nested
 * object, which BundleJsonUtils fetches or creates inside it.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;
import app.util3.AppLog;
import app.util3.BundleJsonUtils;

public final class JsonStringPairWriter implements ValueCallback2 {
    public final String key;
    public final String value;

    public JsonStringPairWriter(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override // ads.core.ValueCallback2
    public final void onResult(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // The nested object is fetched or created first, so both puts land in that same
            // object.
            JSONObject orCreateObject = BundleJsonUtils.getOrCreateObject(jSONObject, StringDecoder.decode("", ""));
            orCreateObject.put(StringDecoder.decode("", ""), this.key);
            orCreateObject.put(StringDecoder.decode("", ""), this.value);
        } catch (JSONException unused) {
            // The JSONException is logged at verbose level and swallowed, so the caller gets no
            // error, and if the second put fails the first entry stays written.
            AppLog.verbose(StringDecoder.decode("", ""));
        }
    }
}
