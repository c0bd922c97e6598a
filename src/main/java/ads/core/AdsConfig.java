package ads.core;

public final class AdsConfig {

    public final PrimarySection primary;
    public final ResultCallback3 secondary;
    public final AdRemoteService tertiary;

    public final ResponseCallback extras;
    public final IAdsListener options;

    public final CacheCollections.CacheMap<String, NamedSetting> namedSettings;
    public final CacheCollections.CacheMap<String, NamedType> namedTypes;

    public AdsConfig(RequestBuilder9 nightSky){
        primary = (PrimarySection)nightSky.label;
        secondary = (ResultCallback3)nightSky.uri;
        tertiary = (AdRemoteService)nightSky.primary;

        namedSettings = new CacheCollections.CacheMap<>((CacheCollections.CacheMap)nightSky.listener);
        namedTypes = new CacheCollections.CacheMap<>((CacheCollections.CacheMap)nightSky.sink);
        extras = (ResponseCallback)nightSky.secondary;
        options = (IAdsListener)nightSky.items;
    }

    public static final AdsConfig INSTANCE = new AdsConfig(new RequestBuilder9(2));

    public NamedType findByName(String name) {
        return namedTypes.getOrDefault(name, null);
    }
}
