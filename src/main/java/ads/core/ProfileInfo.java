/*
 * Reads two strings from one JSON object with a streaming reader. It rebuilds an equivalent
 * JSONObject for the JsonWrapper superclass and exposes both strings under several field names.
 * The public constructor parses first and hands the pair on, so the reader has consumed the whole
 * object before any field is set.
 */
package ads.core;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two strings a response gives for rendering an ad itself (the content and its base, or the
 * adapter and its settings), read from one JSON object of the response.
 */
public final class ProfileInfo extends JsonWrapper {
    public final String primary;
    public final String secondary;
    public final String baseUrl;
    public final String html;
    public final String primaryValue;
    public final String secondaryValue;
    public final String adapterName;
    public final String settings;
    public final String source;
    public final String value;
    public final String info;

    public ProfileInfo(JsonReader json) throws IOException {
        this(read(json));
    }

    private static String[] read(JsonReader json) throws IOException {
        String first = null;
        String second = null;
        json.beginObject();
        while (json.hasNext()) {
            String name = json.nextName();
            // The first test takes precedence. A repeated name overwrites the earlier value, and
            // nextString throws IllegalStateException for values that are neither strings nor
            // numbers.
            if (StringTable.decode("", "").equals(name)) {
                first = json.nextString();
            } else if (StringTable.decode("", "").equals(name)) {
                second = json.nextString();
            } else {
                // Skipping whole values keeps the reader aligned past nested objects and arrays.
                json.skipValue();
            }
        }
        json.endObject();
        return new String[] {first, second};
    }

    /** The same object as it was read, for writing it on as JSON. */
    private static JSONObject toJson(String first, String second) {
        JSONObject object = new JSONObject();
        try {
            // putOpt leaves out null values, so a string missing from the input is missing here
            // too.
            object.putOpt(StringTable.decode("", ""), first);
            object.putOpt(StringTable.decode("", ""), second);
        } catch (JSONException e) {
            // a null key: the pair stays out of the object
        }
        return object;
    }

    private ProfileInfo(String[] pair) {
        super(toJson(pair[0], pair[1]));
        String first = pair[0];
        String second = pair[1];
        this.primary = first;
        this.secondary = second;
        // Each remaining field is an alias of one of the two strings, and either string may be
        // null.
        this.baseUrl = first;
        this.html = second;
        this.primaryValue = first;
        this.secondaryValue = second;
        this.adapterName = first;
        this.settings = second;
        this.source = first;
        this.value = first;
        this.info = second;
    }
}
