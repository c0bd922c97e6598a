/*
 * put adds entries in insertion order and returns the builder for chaining. build() snapshots the
 * entries into an unmodifiable map and returns a provider that always hands back that one map.
 */
package ixrolin;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.CollectionSizes;
import ads.core.Provider3;

// Collects the providers of a keyed map binding, in the order they are put, and builds a provider of
// the map of those providers (the values themselves are created only when a provider is asked).
public final class ProviderOfProviderMapBuilder<V> {
    private final Map<String, Provider3<V>> providers;

    public ProviderOfProviderMapBuilder(int size) {
        this.providers = new LinkedHashMap<>(CollectionSizes.capacityFor(size));
    }

    public ProviderOfProviderMapBuilder<V> put(String key, Provider3<V> provider) {
        // A repeated key replaces the earlier provider but keeps the key's first position, as
        // LinkedHashMap does.
        this.providers.put(key, provider);
        return this;
    }

    public Provider3<Map<String, Provider3<V>>> build() {
        // Copying the entries means that puts made after build() never change a map already built.
        Map<String, Provider3<V>> map = Collections.unmodifiableMap(new LinkedHashMap<>(this.providers));
        return () -> map;
    }
}
