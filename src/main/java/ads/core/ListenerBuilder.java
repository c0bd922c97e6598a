/*
 * Accumulates key-to-provider entries in a LinkedHashMap presized for the expected count, then
 * hands that map to a MapFactory.
 */
package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

// Collects the providers of a keyed map binding, in the order they are put, and builds the map's provider.
public final class ListenerBuilder<K, V> {
    private final Map<K, Provider3<V>> providers;

    public ListenerBuilder(int size) {
        this.providers = new LinkedHashMap<>(CollectionSizes.capacityFor(size));
    }

    public ListenerBuilder<K, V> put(K key, Provider3<V> provider) {
        // A repeated key replaces the earlier provider but keeps its first position in the order.
        this.providers.put(key, provider);
        return this;
    }

    public MapFactory<K, V> build() {
        return new MapFactory<>(this.providers);
    }
}
