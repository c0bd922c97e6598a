/*
 * Reads one JSON object from a JsonReader into a name and a Bundle of string extras. One
 * recognized key supplies the name, and another supplies a nested object whose pairs become
 * extras. The value of every other key is skipped.
 */
package ads.clicks;

import app.strings.XorCodec;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ParsedResponse
{
    public Bundle extras;
    public final String name;
    public String nextPageUrl;

    // JsonReader parsing
    public ParsedResponse(final JsonReader jsonReader) throws IOException {
        this.extras = new Bundle();
        Map<String, String> map = new HashMap<>();
        jsonReader.beginObject();
        String s = "";
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null name is treated as empty so hashCode below cannot throw.
            if (nextName == null) {
                nextName = "";
            }
            // The hash picks a candidate key and equals confirms it, so a different name with a
            // colliding hash still falls to the skip branch.
            final int hashCode = nextName.hashCode();
            int index;
            if (hashCode != -995427962) {
                if (hashCode == -271442291 && nextName.equals(XorCodec.decode("", ""))) {
                    index = 1;
                } else {
                    index = -1;
                }
            } else if (nextName.equals(XorCodec.decode("", ""))) {
                index = 0;
            } else {
                index = -1;
            }
            switch (index) {
                case 0: {
                    // nextString also accepts numbers, returning them as text; other value types
                    // make JsonReader throw IllegalStateException.
                    s = jsonReader.nextString();
                    break;
                }
                case 1: {
                    // A repeated nested key replaces the whole map, so only the last such object
                    // counts.
                    map = new HashMap<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        map.put(jsonReader.nextName(), jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Defaults to the empty string when the name key is absent.
        this.name = s;
        jsonReader.endObject();
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                this.extras.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
