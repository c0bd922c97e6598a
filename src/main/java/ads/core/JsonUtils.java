/*
 * Static helpers for building and comparing JSON descriptions of on-screen geometry. Pixel values
 * are turned into density-independent units by dividing by the system display density, and screen
 * size comes from a WindowManager that callers must assign beforehand. areJsonObjectsEqual
 * compares two trees field by field and recurses into a child array. JSON failures are logged or
 * printed and swallowed, so callers get a partly filled object instead of an exception.
 */
package ads.core;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.XorCodec;

public final class JsonUtils {
    public static final String[] KEYS;
    /**
     * Stays null until set from outside; while it is null, putScreenSize writes zero width and
     * height.
     */
    public static WindowManager windowManager;
    /**
     * Read once at class load from the system display metrics, so later density changes are not
     * seen.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    static {
        String[] keys = new String[4];
        keys[0] = XorCodec.decode(
                "",
                "");
        keys[1] = XorCodec.decode(
                "",
                "");
        keys[2] = XorCodec.decode(
                "",
                "");
        keys[3] = XorCodec.decode(
                "",
                "");
        KEYS = keys;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Objects are equal when both are null, or when the four KEYS doubles, one string field, one
     * string array and one child array all match; a missing string or array element counts as the
     * empty string.
     */
    public static boolean areJsonObjectsEqual(JSONObject json, JSONObject other) {
        if (json == null && other == null) {
            return true;
        }
        if (json == null || other == null) {
            return false;
        }
        for (String key : KEYS) {
            if (json.optDouble(key) != other.optDouble(key)) {
                return false;
            }
        }
        if (!json.optString(XorCodec.decode(
                "",
                ""), "").equals(other.optString(XorCodec.decode(
                "",
                ""), ""))) {
            return false;
        }
        JSONArray stringArray = json.optJSONArray(XorCodec.decode(
                "",
                ""));
        JSONArray otherStringArray = other.optJSONArray(XorCodec.decode(
                "",
                ""));
        // areSameLength fails when only one array exists, so the loop below only runs with both
        // arrays present.
        if (stringArray != null || otherStringArray != null) {
            if (!areSameLength(stringArray, otherStringArray)) {
                return false;
            }
            for (int i = 0; i < stringArray.length(); i++) {
                if (!stringArray.optString(i, "").equals(otherStringArray.optString(i, ""))) {
                    return false;
                }
            }
        }
        JSONArray childArray = json.optJSONArray(XorCodec.decode(
                "",
                ""));
        JSONArray otherChildArray = other.optJSONArray(XorCodec.decode(
                "",
                ""));
        // Child arrays absent on both sides end the comparison as equal. Otherwise elements are
        // compared recursively, and an element that is not an object reads as null, which matches
        // another null.
        if (childArray == null && otherChildArray == null) {
            return true;
        }
        if (!areSameLength(childArray, otherChildArray)) {
            return false;
        }
        for (int i = 0; i < childArray.length(); i++) {
            if (!areJsonObjectsEqual(childArray.optJSONObject(i), otherChildArray.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean areSameLength(JSONArray array, JSONArray otherArray) {
        if (array == null && otherArray == null) {
            return true;
        }
        // Both null counts as the same length; one null, or lengths such as 2 and 3, does not.
        return (array == null || otherArray == null || array.length() != otherArray.length()) ? false : true;
    }

    /**
     * Creates the array under its fixed key on first use, so repeated calls collect every item in
     * one array.
     */
    public static void appendToArray(JSONObject json, JSONObject item) {
        try {
            JSONArray array = json.optJSONArray(XorCodec.decode(
                    "",
                    ""));
            if (array == null) {
                array = new JSONArray();
                json.put(XorCodec.decode(
                        "",
                        ""), array);
            }
            array.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each argument is divided by density: at density 2.0, a rect of 300, 100, 640, 480 pixels
     * becomes 150, 50, 320, 240.
     */
    public static JSONObject rectToJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put(XorCodec.decode(
                    "",
                    ""), ((float)x) / density);
            json.put(XorCodec.decode(
                    "",
                    ""), ((float)y) / density);
            json.put(XorCodec.decode(
                    "",
                    ""), ((float)width) / density);
            json.put(XorCodec.decode(
                    "",
                    ""), ((float)height) / density);
        } catch (JSONException e) {
            app.util3.AppLog.errorThrowable(XorCodec.decode(
                    "",
                    ""), e);
        }
        return json;
    }

    public static void putScreenSize(JSONObject json) {
        float width = 0.0f;
        float height;
        if (windowManager != null) {
            Point point = new Point(0, 0);
            // getRealSize gives the full display size; at density 2.75, a 1080 by 2400 display
            // gives about 392.7 by 872.7.
            windowManager.getDefaultDisplay().getRealSize(point);
            width = (float)point.x / density;
            height = ((float)point.y) / density;
        } else {
            height = 0.0f;
        }
        try {
            json.put(XorCodec.decode(
                    "",
                    ""), (double)width);
            json.put(XorCodec.decode(
                    "",
                    ""), (double)height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putString(JSONObject json, String str) {
        try {
            // org.json removes the key when the value is null instead of storing it.
            json.put(XorCodec.decode(
                    "",
                    ""), (Object)str);
        } catch (JSONException e) {
            app.util3.AppLog.errorThrowable(XorCodec.decode(
                    "",
                    ""), (Throwable)e);
        }
    }

    public static void putValue(JSONObject json, String key, Object value) {
        try {
            // put throws JSONException for a null key or a non-finite number such as NaN; the
            // failure is logged with the key in its message.
            json.put(key, value);
        } catch (JSONException e) {
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(key).length() + 47);
            stringBuilder.append(XorCodec.decode("", ""));
            stringBuilder.append(key);
            stringBuilder.append(XorCodec.decode("", ""));
            app.util3.AppLog.errorThrowable(stringBuilder.toString(), e);
        }

    }
}
