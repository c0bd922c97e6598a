/*
 * Typed flag definition: a type number, a storage key and a default value. Subclasses read the
 * value from a Bundle, SharedPreferences or JSON and write it to a preferences editor. Every key,
 * from a factory or a subclass, adds itself to the shared registry when it is built. ofNullString
 * also records its key in the string-flag list.
 */
package ads.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.strings.XorCodec;

import org.json.JSONObject;

public abstract class FlagKey<T> {
    public final int type;
    public final String key;

    public final T defaultValue;

    public FlagKey(int type, String key, Object defaultValue) {
        this.type = type;
        this.key = key;
        // The cast is unchecked, so a default of the wrong type shows up only later as a
        // ClassCastException when it is read as T.
        this.defaultValue = (T) defaultValue;

        // This runs inside the base constructor, before a subclass's own fields are set, so the
        // registry holds the key before the key is fully built.
        FlagStore.INSTANCE.registry.allFlags.add(this);
    }

    public abstract T readFromBundle(Bundle bundle);

    public abstract T readFromPrefs(SharedPreferences prefs);

    public abstract T readFromJson(JSONObject json);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);

    public static FlagKey<Integer> ofInt(int type, String key, int defaultValue) {
        return new IntFlag(key, defaultValue);
    }

    public static FlagKey<Long> ofLong(int type, String key, long defaultValue) {
        return new LongFlag(key, defaultValue);
    }

    public static FlagKey<Float> ofFloat(int type, String key, float defaultValue) {
        return new FloatFlag(key, defaultValue);
    }

    public static FlagKey<Boolean> ofBoolean(int type, String key, Boolean defaultValue) {
        return new BooleanFlag(type, key, defaultValue);
    }

    public static FlagKey<String> ofString(int type, String key, String defaultValue) {
        return new StringFlag(key, defaultValue);
    }

    public static FlagKey ofNullString(int type) {
        // The StringFlag constructor already adds this key to allFlags, so it ends up in both
        // allFlags and stringFlags.
        StringFlag key = new StringFlag(XorCodec.decode("", ""), null);

        FlagStore.INSTANCE.registry.stringFlags.add(key);

        return key;
    }
}
