/*
 * Collects key-value pairs in a LinkedHashMap, passing each through EntryChecks.checkEntryNotNull,
 * and hands the map to O8O0o80_2.〇O8 for the result.
 */
package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an immutable map, keeping the order the entries were put in. */
public final class ImmutableMapBuilder<K, V> {
    public final Map<K, V> entries;

    public ImmutableMapBuilder(int expectedSize) {
        // Capacity is twice the expected size, floored at 0; e.g. 4 gives 16 buckets' worth of
        // request 8, so four entries fit without rehashing.
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 0) * 2);
    }

    public final ImmutableMapBuilder<K, V> put(K key, V value) {
        EntryChecks.checkEntryNotNull(key, value);
        // A repeated key replaces the value but keeps the key's first position.
        this.entries.put(key, value);
        return this;
    }

    public final com.google.android.gms.internal.ads.O8O0o80_2<K, V> build() {
        return com.google.android.gms.internal.ads.O8O0o80_2.〇O8(this.entries);
    }
}
