/*
 * Converts between org.json trees, Android Bundles and the streaming JsonReader/JsonWriter API.
 * jsonToBundle walks a JSONObject recursively, storing scalars, nested objects and arrays whose
 * element type can be inferred as typed Bundle entries and reporting anything else through
 * AppLog.warn. readJsonObject and readJsonArray call each other to build a tree from a reader,
 * while writeJsonObject and writeJsonArray mirror them for output. writeValue adds Map, List and
 * JsonWrapper support on top of the writers, and toJsonString runs it into a string.
 * optNestedObject resolves all but the last path element so that optBooleanAt can read the last
 * one as a key.
 */
package app.util3;

import ads.core.JsonWrapper;

import strings.StringCodec;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for converting JSON to {@link Bundle} objects and for reading and writing JSON streams.
 */
public final class BundleJsonUtils {
    /**
     * Returns null for a null object, otherwise a new Bundle filled key by key; nested objects and
     * object arrays recurse back into this method, so the Bundle mirrors the JSON nesting.
     */
    public static Bundle jsonToBundle(JSONObject object) {
        if (object == null) {
            return null;
        }
        Iterator<String> keys = object.keys();
        Bundle bundle = new Bundle();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // opt returns null only for keys that vanish during iteration; a JSON null arrives as
            // JSONObject.NULL, which matches no branch below and is logged by the final else.
            if (value != null) {
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Double) value).doubleValue());
                } else if (value instanceof Integer) {
                    // Integer, Long and Double each keep their own put call, so a parsed 5 is
                    // stored with putInt and 5.5 with putDouble.
                    bundle.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Long) value).longValue());
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    // An empty array produces no entry at all for the key.
                    if (array.length() != 0) {
                        int length = array.length();
                        int i = 0;
                        // The first non-null element decides the array type.
                        Object firstValue = null;
                        // Searches with its own index so that i is still 0 for the fill loops
                        // below; for [null, 3, "x"] the search stops at index 1 with firstValue 3.
                        for (int index = 0; firstValue == null && index < length; index++) {
                            firstValue = !array.isNull(index) ? array.opt(index) : null;
                        }
                        // Every element was null, so the key is only logged and nothing is stored.
                        if (firstValue == null) {
                            String keyText = String.valueOf(key);
                            String message = StringCodec.decode("", "");
                            AppLog.warn(keyText.length() != 0 ? message.concat(keyText) : new String(message));
                        } else if (firstValue instanceof JSONObject) {
                            Bundle[] bundles = new Bundle[length];
                            while (i < length) {
                                // Null elements stay null, and an element that is not an object
                                // also becomes null because optJSONObject returns null and
                                // jsonToBundle(null) returns null.
                                bundles[i] = !array.isNull(i) ? jsonToBundle(array.optJSONObject(i)) : null;
                                i++;
                            }
                            bundle.putParcelableArray(key, bundles);
                        } else if (firstValue instanceof Number) {
                            // Whole numbers also land here; continuing the example, [null, 3, "x"]
                            // becomes {NaN, 3.0, NaN} because optDouble returns NaN for values it
                            // cannot convert.
                            double[] doubles = new double[array.length()];
                            while (i < length) {
                                doubles[i] = array.optDouble(i);
                                i++;
                            }
                            bundle.putDoubleArray(key, doubles);
                        } else if (firstValue instanceof CharSequence) {
                            String[] strings = new String[length];
                            while (i < length) {
                                // optString turns non-string elements into text, so ["a", 5] is
                                // stored as {"a", "5"}.
                                strings[i] = !array.isNull(i) ? array.optString(i) : null;
                                i++;
                            }
                            bundle.putStringArray(key, strings);
                        } else if (firstValue instanceof Boolean) {
                            boolean[] booleans = new boolean[length];
                            while (i < length) {
                                // Elements that optBoolean cannot read as a boolean are stored as
                                // false.
                                booleans[i] = array.optBoolean(i);
                                i++;
                            }
                            bundle.putBooleanArray(key, booleans);
                        } else {
                            // Reached when the first non-null element is some other type, such as
                            // a nested JSONArray; the class name and key are logged and the key is
                            // left out.
                            AppLog.warn(String.format(StringCodec.decode("", ""), firstValue.getClass().getCanonicalName(), key));
                        }
                    }
                } else if (value instanceof JSONObject) {
                    bundle.putBundle(key, jsonToBundle((JSONObject) value));
                } else {
                    // Covers JSONObject.NULL and any other value type; the key is logged and
                    // skipped.
                    String keyText = String.valueOf(key);
                    String message = StringCodec.decode("", "");
                    AppLog.warn(keyText.length() != 0 ? message.concat(keyText) : new String(message));
                }
            }
        }
        return bundle;
    }

    /**
     * Follows path[0] through path[length - 2] and returns that object, leaving the last element
     * for the caller to use as a key. For {"a","b","c"} it returns object.a.b; a one-element path
     * returns object unchanged, and a missing or non-object step yields null.
     */
    public static JSONObject optNestedObject(JSONObject object, String[] path) {
        JSONObject current = object;
        int i = 0;
        while (i < path.length - 1) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(path[i]);
            i++;
        }
        return current;
    }

    /**
     * The reader must be positioned at the start of an object; everything up to the matching end
     * is consumed, with nested containers handled by recursion into this method and readJsonArray.
     */
    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                object.put(name, readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                object.put(name, readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                object.put(name, jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                // Every number is read as a double, so 7 is stored as 7.0 and long values past
                // 2^53 lose precision.
                object.put(name, jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(token)) {
                object.put(name, jsonReader.nextString());
            } else {
                // Any other token, including a JSON null, aborts with an IllegalStateException
                // naming the token.
                throw new IllegalStateException(StringCodec.decode("", "").concat(String.valueOf(token)));
            }
        }
        jsonReader.endObject();
        return object;
    }

    /**
     * Writes one value of any supported type; the checks run in order, so a value is written by
     * the first branch whose type it matches.
     */
    public static void writeValue(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return;
        }
        if (obj instanceof Boolean) {
            jsonWriter.value(((Boolean) obj).booleanValue());
            return;
        }
        if (obj instanceof String) {
            jsonWriter.value((String) obj);
            return;
        }
        if (obj instanceof JsonWrapper) {
            // A JsonWrapper is written through its value field, which always produces a JSON
            // object.
            writeJsonObject(jsonWriter, ((JsonWrapper) obj).value);
            return;
        }
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Entries whose key is not a String are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                if (entry.getKey() instanceof String) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // name() returns the same writer, so the key and its value are written back to
                    // back.
                    writeValue(jsonWriter.name(key), value);
                }
            }
            jsonWriter.endObject();
            return;
        }
        if (obj instanceof List) {
            jsonWriter.beginArray();
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                writeValue(jsonWriter, it.next());
            }
            jsonWriter.endArray();
            return;
        }
        // Values of unsupported types are written as JSON null rather than raising an error.
        jsonWriter.nullValue();
    }

    /**
     * Returns null when the wrapper is null or writing fails; the IOException is logged, not
     * rethrown.
     */
    public static String toJsonString(JsonWrapper jsonWrapper) {
        String string = null;
        if (jsonWrapper != null) {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter);
                writeValue(jsonWriter, jsonWrapper);
                // The writer is closed before the buffer is read, and close throws an IOException
                // if the document is incomplete, which ends in the catch below.
                jsonWriter.close();
                string = stringWriter.toString();
            } catch (IOException e) {
                AppLog.error(StringCodec.decode("", ""), e);
                return string;
            }
        }
        return string;
    }

    /**
     * JSONException from get or from an unsupported element, including JSONObject.NULL, is
     * rethrown as IOException so callers deal with a single exception type.
     */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray array) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < array.length(); i++) {
                Object obj = array.get(i);
                if (obj instanceof String) {
                    jsonWriter.value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    writeJsonObject(jsonWriter, (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(jsonWriter, (JSONArray) obj);
                } else {
                    // Capacity is the element's text length plus 23 characters for the message
                    // prefix.
                    throw new JSONException(new StringBuilder(String.valueOf(obj).length() + 23).append(StringCodec.decode("", "")).append(obj).toString());
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads an array of scalars as strings; the reader returns numbers in string form and throws
     * IllegalStateException for nested containers, booleans or nulls.
     */
    public static List<String> readStringList(JsonReader jsonReader) throws IOException {
        ArrayList<String> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * Appends each element to list, creating a new list when list is null; a null array returns
     * the list unchanged. If getString throws partway through, the earlier elements stay appended.
     */
    public static List<String> appendStrings(JSONArray array, List<String> list) throws JSONException {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }

    /**
     * Mirror of readJsonObject for arrays: the reader must be at an array start, numbers become
     * doubles and null tokens throw.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                array.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                array.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                array.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                array.put(jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(token)) {
                array.put(jsonReader.nextString());
            } else {
                throw new IllegalStateException(StringCodec.decode("", "").concat(String.valueOf(token)));
            }
        }
        jsonReader.endArray();
        return array;
    }

    /**
     * getJSONObject throws both when the name is missing and when its value is not an object, so
     * in either case a new empty object is stored and returned; for {"a":1}, asking for "a"
     * replaces 1 with {}.
     */
    public static JSONObject getOrCreateObject(JSONObject object, String name) throws JSONException {
        try {
            return object.getJSONObject(name);
        } catch (JSONException e) {
            JSONObject created = new JSONObject();
            object.put(name, created);
            return created;
        }
    }

    /**
     * Mirror of writeJsonArray: each value is written under its key, containers recurse, and
     * unsupported values such as JSONObject.NULL end as an IOException wrapping a JSONException.
     */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject object) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object obj = object.get(key);
                if (obj instanceof String) {
                    jsonWriter.name(key).value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.name(key).value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.name(key).value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    writeJsonObject(jsonWriter.name(key), (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(jsonWriter.name(key), (JSONArray) obj);
                } else {
                    throw new JSONException(new StringBuilder(String.valueOf(obj).length() + 23).append(StringCodec.decode("", "")).append(obj).toString());
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the boolean at the last path element inside the object that optNestedObject resolves,
     * so path needs at least one element. For ("x","y") on {"x":{"y":true}} the result is true; a
     * missing step or key yields defaultValue.
     */
    public static boolean optBooleanAt(boolean defaultValue, JSONObject object, String... path) {
        JSONObject parent = optNestedObject(object, path);
        if (parent == null) {
            return defaultValue;
        }
        return parent.optBoolean(path[path.length - 1], defaultValue);
    }
}
