/*
 * load copies every settings key into a concurrent string map, and fetchConfig returns a fresh
 * JSON copy of the settings on each call.
 */
package ads.core;

import app.util3.AdSettings;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The ad settings as configuration: a JSON snapshot for fetchers and a string map loaded at start-up. */
public class ConfigSource {
    public final app.util5.Clock clock;
    public final AdSettings settings;
    public final com.google.android.gms.internal.ads.O80_2 helper;
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public ConfigSource(app.util5.Clock clock, AdSettings settings, com.google.android.gms.internal.ads.O80_2 helper) {
        this.clock = clock;
        this.settings = settings;
        this.helper = helper;
    }

    /** Copies the settings into {@link #values}, each as text. */
    public void load() {
        JSONObject json = settings.toJson();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values are stored as text: a number 5 becomes "5", a nested object its JSON text,
            // and JSONObject.NULL becomes "null"; existing keys are overwritten.
            values.put(key, String.valueOf(json.opt(key)));
        }
    }

    /** The current settings as JSON. */
    public JSONObject fetchConfig(SyncState2 cachedState) throws JSONException {
        // Parsing the printed text yields a new object, so changes made by the caller never reach
        // the object toJson returned.
        return new JSONObject(settings.toJson().toString());
    }
}
