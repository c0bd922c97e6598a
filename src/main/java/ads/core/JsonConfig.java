/*
 * Parses a raw JSON string and its timestamp into public fields: a name, plain URLs, click URLs,
 * and nested AdConfigParser objects keyed by an entry value, plus experiment ids and an enabled
 * switch when their flags are on. All of the parsing happens in the constructor. Fields are filled
 * only when a root integer field equals 1, which also sets valid. A JSONException is logged and
 * reported through SignalServices, and anything parsed before the failure stays in the fields.
 */
package ads.core;

import android.text.TextUtils;

import ads.webview.SignalServices;
import app.util3.AppLog;
import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfig {
    public String json;
    public long timestamp;
    public String name;
    public final List<String> urls = new ArrayList<>();
    public final List<String> clickUrls = new ArrayList<>();
    public final Map<String, AdConfigParser> nestedConfigs = new HashMap<>();
    public boolean valid = false;
    public final List<String> experimentIds = new ArrayList<>();
    public boolean enabled = false;
    public JSONObject root;

    public JsonConfig(String raw, long timestamp) {
        this.json = raw;
        this.timestamp = timestamp;
        // Null or empty input skips parsing entirely, so root stays null and valid stays false.
        if (!TextUtils.isEmpty(this.json)) {
            try {
                this.root = new JSONObject(this.json);
                // optInt returns -1 for a missing or non-numeric field, so only an explicit 1
                // marks the config valid. Any other value goes to the branch below that clears
                // valid and logs.
                if (this.root.optInt(XorCodec.decode("", ""), -1) == 1) {
                    this.valid = true;
                    this.name = this.root.optString(XorCodec.decode("", ""));
                    JSONArray jsonArray = this.root.optJSONArray(XorCodec.decode("", ""));
                    if (jsonArray != null) {
                        // getJSONObject throws if an element is not an object, which jumps to the
                        // catch and abandons the rest of the config. Entries whose two strings are
                        // not both non-empty are skipped.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String string = jsonObject.optString(XorCodec.decode("", ""));
                            String string2 = jsonObject.optString(XorCodec.decode("", ""));
                            if (!(TextUtils.isEmpty(string) || TextUtils.isEmpty(string2))) {
                                // A kind matching the first constant, ignoring case, adds the
                                // value to clickUrls. Two other kinds store a nested
                                // AdConfigParser under the value, replacing any earlier entry with
                                // the same key. Every other kind is ignored.
                                if (!XorCodec.decode("", "").equalsIgnoreCase(string)) {
                                    if (XorCodec.decode("", "").equalsIgnoreCase(string)
                                            || XorCodec.decode("", "").equals(string)) {
                                        JSONObject optJSONObject = jsonObject.optJSONObject(XorCodec.decode("", ""));
                                        if (optJSONObject != null) {
                                            this.nestedConfigs.put(string2, new AdConfigParser(optJSONObject));
                                        }
                                    }
                                } else {
                                    this.clickUrls.add(string2);
                                }
                            }
                        }
                    }
                    // Every element is appended in order through optString, so non-string elements
                    // are stored in their text form.
                    JSONArray jsonArray2 = this.root.optJSONArray(XorCodec.decode("", ""));
                    if (jsonArray2 != null) {
                        for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                            this.urls.add(jsonArray2.optString(i2));
                        }
                    }
                    // Each element is stored through toString, so numeric ids become text.
                    // Duplicates are kept.
                    if (FlagProvider.instance.flags.get(ConfigFlags.experimentIdsFlag).booleanValue()) {
                        JSONObject optJSONObject2 = this.root.optJSONObject(XorCodec.decode("", ""));
                        if (optJSONObject2 != null) {
                            JSONArray jsonArray3 = optJSONObject2.optJSONArray(XorCodec.decode("", ""));
                            if (jsonArray3 != null) {
                                for (int i3 = 0; i3 < jsonArray3.length(); i3++) {
                                    this.experimentIds.add(jsonArray3.get(i3).toString());
                                }
                            }
                        }
                    }
                    // enabled stays false when the flag is off, the object is absent, or its
                    // boolean field is missing.
                    if (FlagProvider.instance.flags.get(ConfigFlags.enabledFlag).booleanValue()) {
                        JSONObject optJSONObject3 = this.root.optJSONObject(XorCodec.decode("", ""));
                        if (optJSONObject3 != null) {
                            this.enabled = optJSONObject3.optBoolean(XorCodec.decode("", ""), false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the root integer was not 1.
                this.valid = false;
                AppLog.debug(XorCodec.decode("", ""));
            } catch (JSONException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
                com.google.android.gms.internal.ads.OO0O_2 reportingConfig = SignalServices.instance.cacheProvider;
                String message = XorCodec.decode("", "");
                com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(reportingConfig.〇oO, reportingConfig.Oo0).O8〇oO8〇88(e, message);
            }
        }
    }
}
