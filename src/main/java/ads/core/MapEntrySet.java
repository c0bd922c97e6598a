/*
 * Views a SmallSortedMap as a set of its entries: add and remove first test the exact key-value
 * pair with contains, and the other operations go straight to the map.
 */
package ads.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SmallSortedMap map;

    public MapEntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // A key that is present with a different value is overwritten by put, and add returns
        // true.
        if (!contains(entry)) {
            map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object entry) {
        Object value;
        Map.Entry entry2 = (Map.Entry) entry;
        Object obj = map.get(entry2.getKey());
        value = entry2.getValue();
        // Values match by identity or by equals. An absent key and a key mapped to null both give
        // null, so an entry with a null value counts as contained either way.
        return obj == value || (obj != null && obj.equals(value));
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return new SortedEntryIterator(map);
    }
}
