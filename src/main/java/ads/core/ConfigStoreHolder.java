/*
 * Returns a fresh KeyedCache on every call, so callers never share one cache through this
 * provider.
 */
package ads.core;

// Provides the event-bus cache of the root component; a new, empty cache on each get().
public final class ConfigStoreHolder implements TypedCallback<KeyedCache<CacheKey, com.google.android.gms.internal.ads.oOO00o00_2>> {
    public final ModuleState module;
    public final Provider3<AdapterFactory> adapterProvider;

    public ConfigStoreHolder(ModuleState module, Provider3<AdapterFactory> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final KeyedCache<CacheKey, com.google.android.gms.internal.ads.oOO00o00_2> get() {
        return new KeyedCache<>();
    }
}
