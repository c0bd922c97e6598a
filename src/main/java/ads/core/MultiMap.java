/*
 * Declares a map from keys to collections of values, with size, clear and a Map view.
 */
package ads.core;

import java.util.Collection;
import java.util.Map;

public interface MultiMap<K, V> {
    int size();

    void clear();

    Map<K, Collection<V>> asMap();
}
