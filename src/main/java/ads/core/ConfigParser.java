/*
 * Keeps the settings it was made with and offers a static helper that reads an optional whole
 * number from JSON, returning null rather than throwing.
 */
package ads.core;

import org.json.JSONObject;

/** Reads the settings of a parsed ad config; {@code settings} holds the values the parser was made with. */
public final class ConfigParser {
    public final Settings settings;

    public ConfigParser(Settings settings) {
        this.settings = settings;
    }

    /** The whole-number value of {@code key}, or null when there is none. */
    public static Integer readInteger(JSONObject json, String key) {
        // A null object and a missing key both give null, so callers tell "absent" from "zero" by
        // the null.
        if (json == null || !json.has(key)) {
            return null;
        }
        try {
            // JSONObject.getInt also coerces numeric strings, so "12" gives 12, while a value such
            // as "abc" throws and becomes null below.
            return json.getInt(key);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The parser's settings. */
    public static final class Settings {
        public final int intValue;

        public Settings(int intValue) {
            this.intValue = intValue;
        }
    }
}
