/*
 * Exposes one request's JSON config as a configuration source: load flattens it into string
 * values, and fetchConfig returns a detached copy, or an empty object when the request has no
 * JSON.
 */
package ads.core;

import android.content.Context;

import ads.webview.SignalServices;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// The config of one ad request as a configuration source of its config fetcher: the request's
// config JSON, read with the SDK's clock and analytics helper.
public final class RequestConfigSource extends ConfigSource {
    public final Context context;
    public final AdRequestConfig requestConfig;

    public RequestConfigSource(Context context, AdRequestConfig requestConfig) {
        super(SignalServices.instance.buildInfo, null, SignalServices.instance.analytics);
        this.context = context;
        this.requestConfig = requestConfig;
    }

    /** Copies the request's config into {@link #values}, each as text. */
    @Override
    public void load() {
        if (requestConfig.json == null) {
            return;
        }
        for (Iterator<String> keys = requestConfig.json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values become text through String.valueOf: the number 5 is stored as "5" and a
            // nested object as its JSON string.
            values.put(key, String.valueOf(requestConfig.json.opt(key)));
        }
    }

    /** A copy of the request's config JSON. */
    @Override
    public JSONObject fetchConfig(SyncState2 cachedState) throws JSONException {
        // Reparsing the string gives a deep copy, so changes to the result never reach the
        // request.
        return requestConfig.json == null ? new JSONObject() : new JSONObject(requestConfig.json.toString());
    }
}
