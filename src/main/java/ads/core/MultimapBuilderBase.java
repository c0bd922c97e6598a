/*
 * Keeps a LinkedHashMap from each key to its collection of values, so iteration follows the order
 * keys were first put in; the map field is final, though its contents can change.
 */
package ads.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the values of a multimap under their keys, in the order the keys came. */
public abstract class MultimapBuilderBase<K, V> {
    public final Map<K, Collection<V>> entries = new LinkedHashMap<>();
}
