/*
 * Key/value pair owned by a SmallSortedMap; ordering uses only the key, while equality and hashing
 * follow the Map.Entry contract so it matches entries of other maps.
 */
package ads.core;

import java.util.Map;

/** An entry kept in the sorted array of a SmallSortedMap; its value can be set while the map is mutable. */
public final class MapEntry implements Map.Entry, Comparable<MapEntry> {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public MapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Asks the owning map to confirm it is still mutable before changing the value, so a
        // read-only map's entries can't be altered through setValue.
        this.map.verifyMutable();
        Object previous = this.value;
        this.value = value;
        return previous;
    }

    @Override
    public final int compareTo(MapEntry other) {
        // Orders by key alone, which keeps the owning map's array sorted; a null key here would
        // throw NullPointerException.
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Accepts any Map.Entry, not only MapEntry, so equality works across map implementations;
        // null keys and values compare equal to null.
        return same(this.key, entry.getKey()) && same(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, as Map.Entry requires, so equal entries from any map hash
        // alike; e.g. a key hash of 5 and a value hash of 3 give 6.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return String.valueOf(this.key) + "=" + this.value;
    }

    private static boolean same(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
