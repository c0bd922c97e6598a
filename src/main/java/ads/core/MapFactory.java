/*
 * A provider that builds a fresh LinkedHashMap on every get() by calling each wrapped provider
 * once, so values are never cached between calls.
 */
package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

// Provides a map of the values of the given providers under their keys, read anew on each get(),
// in the order the keys were added.
public final class MapFactory<K, V> implements TypedCallback<Map<K, V>> {
    // How many entries the graph's keyed maps start with room for.
    public static final int SIZE_HINT = 2;
    public final Map<K, Provider3<V>> providers;

    public MapFactory(Map<K, Provider3<V>> providers) {
        this.providers = providers;
    }

    @Override
    public final Map<K, V> get() {
        // Sizes the new map from the provider count through CollectionSizes.
        Map<K, V> values = new LinkedHashMap<>(CollectionSizes.capacityFor(providers.size()));
        for (Map.Entry<K, Provider3<V>> entry : providers.entrySet()) {
            // Iteration follows the providers map's own order, so the result keeps the order in
            // which keys were added.
            values.put(entry.getKey(), entry.getValue().get());
        }
        return values;
    }
}
