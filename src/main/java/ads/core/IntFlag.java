/*
 * An integer ConfigValue created with type code 1 that reads from JSON, SharedPreferences or a
 * Bundle and writes back to preferences; each reader falls back to defaultValue when the key is
 * absent.
 */
package ads.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.strings.Strings;

import org.json.JSONObject;

public final class IntFlag extends ConfigValue<Integer> {
    public IntFlag(String key, Integer defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Integer readFromJson(JSONObject json) {
        // optInt also falls back when the JSON value can't be read as a number.
        return json.optInt(key, defaultValue);
    }

    @Override
    public final Integer readFromPrefs(SharedPreferences prefs) {
        return prefs.getInt(key, defaultValue);
    }

    // Bundle entries are stored under a prefixed form of the key.
    @Override
    public final Integer readFromBundle(Bundle bundle) {
        String prefix = Strings.XorCodec.decode("", "");
        // containsKey is checked first because Bundle.getInt gives 0, not the default, for a
        // missing key.
        return bundle.containsKey(prefix.concat(key)) ? bundle.getInt(prefix.concat(key)) : defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Integer value) {
        // Unboxing a null value throws NullPointerException.
        editor.putInt(key, value);
    }
}
