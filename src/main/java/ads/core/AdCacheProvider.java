/*
 * Serves as the TypedCallback through which the component graph obtains a KeyedCache from CacheKey
 * to the SDK's cached entries.
 */
package ads.core;

// Provides the ad cache of the root component; a new, empty cache on each get().
public final class AdCacheProvider implements TypedCallback<KeyedCache<CacheKey, com.google.android.gms.internal.ads.u3007O8OO_2>> {
    public final ModuleState module;
    public final Provider3<AdapterFactory> adapterProvider;

    public AdCacheProvider(ModuleState module, Provider3<AdapterFactory> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final KeyedCache<CacheKey, com.google.android.gms.internal.ads.u3007O8OO_2> get() {
        // Nothing is shared between calls: two callers of get() never see each other's entries.
        return new KeyedCache<>();
    }
}
