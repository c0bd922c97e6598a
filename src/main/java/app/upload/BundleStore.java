/*
 * Stores a Bundle of string, long and double values in the host's SharedPreferences as a JSON
 * array of objects, each holding a key, a type tag and the value as text. loadBundle parses the
 * stored array once and caches the result. saveBundle writes a new array, or removes the
 * preference when the bundle is empty, and makes the given bundle the cache.
 */
package app.upload;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.XorCodec;
import com.google.android.gms.measurement.internal.u3007o0u3007o0_2;

public final class BundleStore {
    /**
     * loadBundle returns this shared instance when nothing usable is stored, so changes a caller
     * makes to it show up in later loads.
     */
    public final Bundle emptyBundle;
    public final u3007o0u3007o0_2 host;
    public final String prefsKey;
    /**
     * loadBundle reads storage only while this is null; a save also sets it.
     */
    public Bundle cachedBundle;

    public BundleStore(u3007o0u3007o0_2 host) {
        this.host = host;
        String key = XorCodec.decode("", "");
        // Construction fails if the decoded preference key is null or empty, since every read and
        // write uses it.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        this.prefsKey = key;
        this.emptyBundle = new Bundle();
    }

    public final Bundle loadBundle() {
        if (cachedBundle == null) {
            String stored = host.o0o8〇().getString(prefsKey, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is parsed on its own, so a malformed entry is reported and
                        // skipped while the rest still load.
                        try {
                            JSONObject obj = array.getJSONObject(i);
                            String key = obj.getString(XorCodec.decode("", ""));
                            String type = obj.getString(XorCodec.decode("", ""));
                            // 0 = string, 1 = double, 2 = long, -1 = unsupported type
                            int kind;
                            // The switch on hashCode is confirmed by equals, so text that only
                            // shares a hash still gets kind -1.
                            switch (type.hashCode()) {
                                case 108:
                                    if (type.equals(XorCodec.decode("", ""))) {
                                        kind = 2;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                case 115:
                                    if (type.equals(XorCodec.decode("", ""))) {
                                        kind = 0;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                case 100:
                                    if (type.equals(XorCodec.decode("", ""))) {
                                        kind = 1;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                default:
                                    kind = -1;
                                    break;
                            }
                            if (kind == 2) {
                                // The value is parsed back from text, so "42" with the long tag
                                // becomes putLong(key, 42L); non-numeric text throws
                                // NumberFormatException, which the catch below handles.
                                bundle.putLong(key, Long.parseLong(obj.getString(XorCodec.decode("", ""))));
                            } else if (kind == 1) {
                                bundle.putDouble(key, Double.parseDouble(obj.getString(XorCodec.decode("", ""))));
                            } else if (kind == 0) {
                                bundle.putString(key, obj.getString(XorCodec.decode("", "")));
                            } else {
                                host.O8〇oO8〇88.O〇〇〇o().Oo0.〇o0〇o0(
                                        XorCodec.decode("", ""), type);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            host.O8〇oO8〇88.O〇〇〇o().Oo0.〇O8(
                                    XorCodec.decode("", ""));
                        }
                    }
                    // If the whole string is not a JSON array, this line is skipped and the cache
                    // becomes emptyBundle, so the bad data is not parsed again on later calls.
                    cachedBundle = bundle;
                } catch (JSONException e) {
                    host.O8〇oO8〇88.O〇〇〇o().Oo0.〇O8(
                            XorCodec.decode("", ""));
                }
            }
            if (cachedBundle == null) {
                cachedBundle = emptyBundle;
            }
        }
        return cachedBundle;
    }

    public final void saveBundle(Bundle bundle) {
        // A null argument is handled like an empty Bundle and clears the stored preference.
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editor = host.o0o8〇().edit();
        if (bundle.size() == 0) {
            editor.remove(prefsKey);
        } else {
            JSONArray array = new JSONArray();
            for (String key : bundle.keySet()) {
                // Keys mapped to null are dropped, so they do not come back after a save and load.
                Object value = bundle.get(key);
                if (value == null) {
                    continue;
                }
                try {
                    JSONObject obj = new JSONObject();
                    obj.put(XorCodec.decode("", ""), key);
                    obj.put(XorCodec.decode("", ""), value.toString());
                    if (value instanceof String) {
                        obj.put(XorCodec.decode("", ""),
                                XorCodec.decode("", ""));
                    } else if (value instanceof Long) {
                        obj.put(XorCodec.decode("", ""),
                                XorCodec.decode("", ""));
                    } else if (value instanceof Double) {
                        obj.put(XorCodec.decode("", ""),
                                XorCodec.decode("", ""));
                    } else {
                        host.O8〇oO8〇88.O〇〇〇o().Oo0.〇o0〇o0(
                                XorCodec.decode("", ""), value.getClass());
                        // Other value types, such as Integer, are reported and left out of storage
                        // but stay in the cached bundle.
                        continue;
                    }
                    array.put(obj);
                } catch (JSONException e) {
                    host.O8〇oO8〇88.O〇〇〇o().Oo0.〇o0〇o0(
                            XorCodec.decode("", ""), e);
                }
            }
            editor.putString(prefsKey, array.toString());
        }
        editor.apply();
        // apply writes asynchronously, and this cache makes the new contents visible to loadBundle
        // right away; it is the caller's own Bundle, so later changes to it show through too.
        cachedBundle = bundle;
    }
}
