/*
 * Builds an immutable configuration from one JSON object. Each field is read by a key and turned
 * into a typed value with org.json's opt methods, which return defaults instead of throwing when a
 * key is missing. Boolean-like strings go through parseBoolean, orientation is mapped from an int
 * flag, and keywords are split from one string into a list.
 */
package ads.core;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.strings.Strings;

public final class RemoteConfig {
    public final String name;
    public final String url;
    public final String type;
    public final boolean enabled;
    public final boolean verbose;
    public final String token;
    public final int orientation;
    public final List<String> keywords;
    public final JSONObject extras;

    public RemoteConfig(JSONObject json) {
        // optString returns "" for a missing key, so name, url, type and token are never null.
        this.name = json.optString(Strings.XorCodec.decode("", ""));
        this.url = json.optString(Strings.XorCodec.decode("", ""));
        this.type = json.optString(Strings.XorCodec.decode("", ""));
        this.enabled = parseBoolean(json.optString(Strings.XorCodec.decode("", "")));
        // The two-argument optString uses the decoded second string as the default when the key is
        // absent, so parseBoolean sees that value instead of "".
        this.verbose = parseBoolean(json.optString(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")));
        json.optString(Strings.XorCodec.decode("", ""));
        json.optString(Strings.XorCodec.decode("", ""));
        String optString = json.optString(Strings.XorCodec.decode("", ""));
        // split treats its argument as a regular expression. A missing key gives "", which splits
        // into a list holding one empty string.
        this.keywords = optString == null ? null : Arrays.asList(optString.split(Strings.XorCodec.decode("", "")));

        // A value of 1 maps to -2. Any other value, including the default 0 for a missing key,
        // maps to 1.
        this.orientation = json.optInt(Strings.XorCodec.decode("", ""), 0) == 1 ? -2 : 1;
        json.optString(Strings.XorCodec.decode("", ""));
        json.optBoolean(Strings.XorCodec.decode("", ""));

        JSONObject optJSONObject = json.optJSONObject(Strings.XorCodec.decode("", ""));
        // When the key is missing or not an object, extras is a new empty JSONObject, so it is
        // never null.
        this.extras = optJSONObject == null ? new JSONObject() : optJSONObject;
        json.optString(Strings.XorCodec.decode("", ""));
        json.optBoolean(Strings.XorCodec.decode("", ""));

        this.token = json.optString(Strings.XorCodec.decode("", ""));
    }

    /**
     * Returns true only when s exactly matches one of two decoded strings, with case counted; null
     * and every other value give false.
     */
    public static boolean parseBoolean(String s) {
        if (s != null) {
            if (s.equals(Strings.XorCodec.decode("", ""))) {
                return true;
            }
            if (s.equals(Strings.XorCodec.decode("", ""))) {
                return true;
            }
        }
        return false;
    }
}
