/*
 * Keeps up to maxArraySize entries in entryList, sorted by key and found by binary search, and all
 * larger keys in a TreeMap, so every overflow key exceeds every array key. put moves the array's
 * last entry into the overflow when the array is full, and removeEntryAt pulls the smallest
 * overflow entry back. This keeps the overflow empty unless the array is full. Both stores start
 * as shared empty collections and are replaced on first write. After makeImmutable, put, remove,
 * clear and removeEntryAt throw.
 */
package app.flags;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/** A map kept sorted by key: the first entries in a sorted array, the rest in a tree map. */
public class SmallSortedMap extends AbstractMap {
    public final int maxArraySize;
    public List entryList = Collections.emptyList();
    public Map overflowEntries = Collections.emptyMap();
    public boolean isImmutable;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            this.overflowEntries = this.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowEntries);
            this.isImmutable = true;
        }
    }

    public final int getArrayEntryCount() {
        return this.entryList.size();
    }

    public final Map.Entry getArrayEntryAt(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys must be Comparable with the stored keys, because the cast and compareTo run before
        // the overflow map is checked.
        return binarySearch((Comparable) key) >= 0 || this.overflowEntries.containsKey(key);
    }

    @Override
    public final Object get(Object key) {
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return ((ComparableEntry) this.entryList.get(index)).getValue();
        }
        return this.overflowEntries.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((ComparableEntry) this.entryList.get(index)).setValue(value);
        }
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxArraySize);
        }
        // Example with maxArraySize 2 and array keys 1 and 3: putting 2 gives index -2, so
        // insertAt is 1. The full array sends 3 to the overflow and then holds 1 and 2. Putting 5
        // next gives insertAt 2, and 5 goes straight to the overflow.
        int insertAt = -(index + 1);
        if (insertAt >= this.maxArraySize) {
            return overflowMap().put(comparable, value);
        }
        if (this.entryList.size() == this.maxArraySize) {
            // The evicted last entry has the array's largest key, so it still sorts below every
            // key already in the overflow.
            ComparableEntry last = (ComparableEntry) this.entryList.remove(this.maxArraySize - 1);
            overflowMap().put(last.getKey(), last.getValue());
        }
        this.entryList.add(insertAt, new ComparableEntry(this, comparable, value));
        return null;
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return removeEntryAt(index);
        }
        // Skipping the overflow when it is empty avoids overflowMap, which would replace the
        // shared empty map with a new TreeMap.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return overflowMap().remove(key);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    // Removes the array entry at the index; the smallest overflow entry moves into the array.
    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((ComparableEntry) this.entryList.remove(index)).getValue();
        if (!this.overflowEntries.isEmpty()) {
            Iterator iterator = overflowMap().entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            // Appending keeps the array sorted, because the moved key, the overflow's smallest,
            // exceeds every array key.
            this.entryList.add(new ComparableEntry(this, (Comparable) first.getKey(), first.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new SmallSortedMapIterator(SmallSortedMap.this);
            }

            @Override
            public int size() {
                return SmallSortedMap.this.size();
            }
        };
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    private int binarySearch(Comparable key) {
        int low = 0;
        // Returns the index of a match, or -(insertion point + 1). For example, searching for 2 in
        // keys 1 and 3 ends with low 1 and returns -2.
        int high = this.entryList.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without going negative when the addition overflows
            // int.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((ComparableEntry) this.entryList.get(mid)).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    private SortedMap overflowMap() {
        checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            this.overflowEntries = new TreeMap();
        }
        return (SortedMap) this.overflowEntries;
    }
}
