/*
 * Ordered map builder: entries keep the order in which they were first put.
 */
package ads.core;

import java.util.LinkedHashMap;
import java.util.Objects;

/** Collects the entries of a map of providers, keeping the order they were put in. */
public abstract class MapBuilderBase<K, V, V2> {
    public final LinkedHashMap<K, V2> map;

    public MapBuilderBase(int expectedSize) {
        // Negative sizes are clamped to zero, and doubling adds room; e.g. 3 expected entries give
        // an initial capacity of 6.
        this.map = new LinkedHashMap<>(Math.max(expectedSize, 0) * 2);
    }

    public void putEntry(K key, V2 value) {
        // Null keys or values throw NullPointerException; a repeated key replaces the earlier
        // value but keeps its first position.
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        this.map.put(key, value);
    }
}
