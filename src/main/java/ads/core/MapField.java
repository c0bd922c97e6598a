/*
 * A LinkedHashMap with a read-only flag that starts true as mutable.
 */
package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map of a message's map field: changes are refused once it is made read-only. */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
    public boolean isMutable = true;

    public MapField() {
    }

    public MapField(Map<K, V> source) {
        super(source);
    }

    /** A changeable copy of this map. */
    public final MapField<K, V> mutableCopy() {
        // An empty map gets a fresh empty copy and a non-empty one copies its entries; either copy
        // starts with isMutable true, whatever this map's flag is.
        return isEmpty() ? new MapField<>() : new MapField<>(this);
    }

    public final void ensureMutable() {
        // put and remove are not overridden, so the read-only rule holds only where callers invoke
        // this first.
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
