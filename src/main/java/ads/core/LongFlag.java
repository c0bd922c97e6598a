/*
 * Long-valued config flag that reads from JSON, SharedPreferences or a Bundle and falls back to
 * its default when the key is absent; writes go through a preferences editor, and 1 goes to
 * ConfigValue with key and default.
 */
package ads.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.strings.Strings;

import org.json.JSONObject;

public final class LongFlag extends ConfigValue<Long> {
    public LongFlag(String key, Long defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Long readFromJson(JSONObject json) {
        return json.optLong(key, defaultValue);
    }

    @Override
    public final Long readFromPrefs(SharedPreferences prefs) {
        // SharedPreferences.getLong throws ClassCastException if the value stored under key is not
        // a long.
        return prefs.getLong(key, defaultValue);
    }

    // Bundle entries are stored under a prefixed form of the key.
    @Override
    public final Long readFromBundle(Bundle bundle) {
        String prefix = Strings.XorCodec.decode("", "");
        // Checks containsKey first because Bundle.getLong gives 0 rather than the default for a
        // missing entry.
        return bundle.containsKey(prefix.concat(key)) ? bundle.getLong(prefix.concat(key)) : defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Long value) {
        // value must be non-null, since putLong takes a primitive and unboxing null throws.
        editor.putLong(key, value);
    }
}
