/*
 * Immutable record of five values, serialized by toJson into a JSON object with one key per field.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.Strings;

public final class ConfigRecord {
    public final int size;
    public final String name;
    public final String label;
    public final int count;
    public final String value;

    /**
     * The parameter order is name, value, count, label, size, which differs from the order the
     * fields are declared in.
     */
    public ConfigRecord(String str, String str2, int i, String str3, int i2) {
        this.name = str;
        this.value = str2;
        this.count = i;
        this.label = str3;
        this.size = i2;
    }

    /**
     * Builds a fresh object on each call and reads only final fields.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(Strings.XorCodec.decode("", ""), this.name);
        jSONObject.put(Strings.XorCodec.decode("", ""), this.value);
        jSONObject.put(Strings.XorCodec.decode("", ""), this.count);
        jSONObject.put(Strings.XorCodec.decode("", ""), this.label);
        jSONObject.put(Strings.XorCodec.decode("", ""), this.size);
        return jSONObject;
    }
}
