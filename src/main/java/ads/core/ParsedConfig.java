/*
 * Immutable holder pairing a ResponseData with its parsed JSONObject and RemoteConfig metadata.
 * FACTORY, an IntentLauncher built with argument 3, is the JsonConverter for this type.
 */
package ads.core;

import ads.overlay.IntentLauncher;
import org.json.JSONObject;

public final class ParsedConfig {
    public static final JsonConverter<ParsedConfig> FACTORY;
    public final RemoteConfig meta;
    public final JSONObject json;
    public final ResponseData source;

    public ParsedConfig(ResponseData source, JSONObject json, RemoteConfig meta) {
        this.source = source;
        this.json = json;
        this.meta = meta;
    }

    static {
        FACTORY = new IntentLauncher(3);
    }
}
