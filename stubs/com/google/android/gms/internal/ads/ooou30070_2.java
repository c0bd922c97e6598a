// Stand-in for an obfuscated class of the ads SDK: one ad item of an ad-unit config (ads.core.AdConfigParser):
// its kind (oo0〇OO〇O8), the adapters it names (O8〇oO8〇88) and the value it hands them (〇O).
package com.google.android.gms.internal.ads;

import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ooou30070_2 {
    public final String oo0〇OO〇O8;
    public final List<String> O8〇oO8〇88;
    public final String 〇O;

    public ooou30070_2(JSONObject json) throws JSONException {
        this.oo0〇OO〇O8 = json.optString(XorCodec.decode("", ""));
        JSONArray names = json.getJSONArray(XorCodec.decode("", ""));
        List<String> adapters = new ArrayList<>(names.length());
        for (int i = 0; i < names.length(); i++) {
            adapters.add(names.getString(i));
        }
        this.O8〇oO8〇88 = Collections.unmodifiableList(adapters);
        JSONObject data = json.optJSONObject(XorCodec.decode("", ""));
        this.〇O = data == null ? null : data.toString();
    }
}
