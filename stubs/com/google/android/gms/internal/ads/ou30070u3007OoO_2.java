// Stand-in for an obfuscated class of the ads SDK: JSON and signal helpers. O8〇oO8〇88 reads a JSON
// string array into a list; 〇Ooo keeps the latest device signals per key; an instance is a small
// helper of the kind it is built with.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ou30070u3007OoO_2 {
    private static final Map<Object, Object> latestSignals = new ConcurrentHashMap<>();

    public final int kind;

    public ou30070u3007OoO_2(int kind) {
        this.kind = kind;
    }

    /** The strings of the array {@code key} of {@code json}; empty when there is none. */
    public static List<String> O8〇oO8〇88(JSONObject json, String key) {
        List<String> items = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        }
        return items;
    }

    /** Keeps {@code signals} as the latest of {@code key}. */
    public static void 〇Ooo(Object key, Object signals) {
        if (key == null || signals == null) {
            throw new IllegalArgumentException();
        }
        latestSignals.put(key, signals);
    }

}
