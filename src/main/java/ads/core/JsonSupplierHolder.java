/*
 * Each get casts the module's primary value to a JSON object, hands it to one further call, then
 * returns it. A primary value of another type fails with ClassCastException.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;

import org.json.JSONObject;

// Supplies the JSON that a request's module was created with (its first value).
public final class JsonSupplierHolder implements TypedCallback<JSONObject> {
    public final TaggedDispatcher module;

    public JsonSupplierHolder(TaggedDispatcher module) {
        this.module = module;
    }

    @Override
    public final JSONObject get() {
        JSONObject json = (JSONObject) this.module.primary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(json);
        return json;
    }
}
