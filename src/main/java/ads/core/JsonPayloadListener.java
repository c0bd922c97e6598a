/*
 * Takes a JSONObject signal payload and finds or creates a nested object inside it. It writes
 * either the fallback signalValue or the configured id with its limitAdTracking flag, and each
 * branch also adds a fixed key and value pair. A JSON error is logged rather than thrown.
 */
package ads.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.info.ServiceInfoClient;
import app.util3.AppLog;
import app.util3.BundleJsonUtils;
import stringtable.StringDecoder;

/** Adds identifier information to a JSON signal payload. */
public final class JsonPayloadListener implements ValueCallback2 {
    public final ServiceInfoClient.IdInfo signalConfig;
    public final String signalValue;

    public JsonPayloadListener(ServiceInfoClient.IdInfo signalConfig, String signalValue) {
        this.signalConfig = signalConfig;
        this.signalValue = signalValue;
    }

    @Override
    public void onResult(Object payload) {
        // payload must be a JSONObject, or this cast throws ClassCastException.
        JSONObject json = (JSONObject) payload;
        try {
            JSONObject dest = BundleJsonUtils.getOrCreateObject(json,
                    StringDecoder.decode("", ""));
            // A null config, a null id and an empty id all take the fallback branch, for example
            // an IdInfo whose id is "".
            if (signalConfig == null || TextUtils.isEmpty(signalConfig.id)) {
                dest.put(StringDecoder.decode("", ""), signalValue);
                dest.put(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                dest.put(StringDecoder.decode("", ""), signalConfig.id);
                // limitAdTracking is written as is, next to the id.
                dest.put(StringDecoder.decode("", ""), signalConfig.limitAdTracking);
                dest.put(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        } catch (JSONException error) {
            // The exception is swallowed, and any keys already put before the failure stay in
            // dest.
            AppLog.verboseThrowable(StringDecoder.decode("",
                    ""), error);
        }
    }
}
