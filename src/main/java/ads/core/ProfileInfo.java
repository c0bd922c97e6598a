package ads.core;

import android.util.JsonReader;

import java.io.IOException;

/**
 * The two strings a response gives for rendering an ad itself (the content and its base, or the
 * adapter and its settings), read from one JSON object of the response.
 */
public final class ProfileInfo {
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
        String first = null;
        String second = null;
        json.beginObject();
        while (json.hasNext()) {
            String name = json.nextName();
            if (StringTable.decode("", "").equals(name)) {
                first = json.nextString();
            } else if (StringTable.decode("", "").equals(name)) {
                second = json.nextString();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        this.primary = first;
        this.secondary = second;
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
