/*
 * get hands back the dispatcher's primary value as a JSONObject, after first passing it to a
 * static helper.
 */
package ads.core;

import org.json.JSONObject;

import app.dispatch.TaggedDispatcher;

public final class JsonSupplier implements TypedCallback {
    public final TaggedDispatcher source;

    @Override
    public final Object get() {
        // The primary value must be a JSONObject, or this cast throws ClassCastException.
        JSONObject jSONObject = (JSONObject) this.source.primary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(jSONObject);
        return jSONObject;
    }

    public JsonSupplier(TaggedDispatcher pair2) {
        this.source = pair2;
    }
}
