/*
 * Builds a configuration from a RequestBuilder9 by casting its fields and copying its two maps.
 * INSTANCE is one shared instance created when the class loads, and findByName reads the copied
 * type map.
 */
package ads.core;

public final class AdsConfig {

    public final CallbackRegistrar primary;
    public final ResultCallback3 secondary;
    public final AdRemoteService tertiary;

    public final ResponseCallback extras;
    public final IAdsListener options;

    public final androidx.collection.ArrayMap<String, IResultListener> namedSettings;
    public final androidx.collection.ArrayMap<String, ResultListener5> namedTypes;

    public AdsConfig(RequestBuilder9 nightSky){
        primary = (CallbackRegistrar)nightSky.label;
        secondary = (ResultCallback3)nightSky.uri;
        tertiary = (AdRemoteService)nightSky.primary;

        // The new ArrayMaps copy the builder's entries, so later edits to the builder's maps do
        // not show up here.
        namedSettings = new androidx.collection.ArrayMap<>((androidx.collection.ArrayMap)nightSky.listener);
        namedTypes = new androidx.collection.ArrayMap<>((androidx.collection.ArrayMap)nightSky.sink);
        extras = (ResponseCallback)nightSky.secondary;
        options = (IAdsListener)nightSky.items;
    }

    public static final AdsConfig INSTANCE = new AdsConfig(new RequestBuilder9(2));

    public ResultListener5 findByName(String name) {
        // Returns null when no entry has that name.
        return namedTypes.getOrDefault(name, null);
    }
}
