/*
 * Stores each key's values as an immutable list; put builds the list from a copy and returns the
 * table, so calls can be chained.
 */
package ads.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A table from a key to an immutable list of values; {@link #entries} holds the lists by key. */
public final class GroupedTable<K, V> {
    public final Map<K, com.google.android.gms.internal.ads.oou3007O_2<V>> entries = new HashMap<>();

    /** Sets the values listed under the key (a later call replaces them). */
    @SafeVarargs
    public final GroupedTable<K, V> put(K key, V... values) {
        // Copying into a plain Object[] keeps later writes to the caller's varargs array out of
        // the stored list, whatever V is at runtime.
        Object[] copy = Arrays.copyOf(values, values.length, Object[].class);
        entries.put(key, com.google.android.gms.internal.ads.oou3007O_2.O〇o8ooOo〇(copy, copy.length));
        return this;
    }
}
