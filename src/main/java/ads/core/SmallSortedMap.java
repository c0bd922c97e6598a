/*
 * Every key in the sorted list is smaller than every key in the overflow TreeMap. Lookups
 * binary-search the list first and then fall back to the overflow. Inserting into a full list
 * pushes its largest entry into the overflow, and removing from the list pulls the smallest
 * overflow entry back in, which keeps that ordering. Both structures start as shared empty
 * placeholders and are replaced on first write. Every mutator calls verifyMutable first, so after
 * makeImmutable any write throws.
 */
package ads.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to arrayCapacity entries sorted in a list and puts the rest into an overflow TreeMap.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public final int arrayCapacity;
    /**
     * Sorted ascending by key and never longer than arrayCapacity; it is an empty placeholder
     * until the first put.
     */
    public List<MapEntry> arrayEntries;
    /**
     * Descending view of the overflow TreeMap, set together with it in overflowSortedMap.
     */
    public Map<K, V> descendingOverflow;
    /**
     * Made on the first entrySet call and reused afterwards.
     */
    public volatile MapEntrySet entrySetCache;
    /**
     * Set only by makeImmutable and never cleared.
     */
    public boolean immutable;
    public Map<K, V> overflow;
    public static final int INITIAL_STATE = 0;

    /**
     * No ArrayList or TreeMap is allocated here; put and overflowSortedMap create them on demand.
     */
    public SmallSortedMap(int capacity) {
        super();
        this.arrayCapacity = capacity;
        this.arrayEntries = java.util.Collections.emptyList();
        this.overflow = java.util.Collections.emptyMap();
        this.descendingOverflow = java.util.Collections.emptyMap();
    }

    /**
     * Calling it again does nothing. Non-empty overflow maps are wrapped as unmodifiable and empty
     * ones are swapped for the empty placeholder.
     */
    public void makeImmutable() {
        if (this.immutable) {
            return;
        }
        Map<K, V> map;
        if (this.overflow.isEmpty()) {
            map = java.util.Collections.emptyMap();
        }
        else {
            map = java.util.Collections.unmodifiableMap(this.overflow);
        }
        this.overflow = map;
        Map<K, V> descendingOverflow;
        if (this.descendingOverflow.isEmpty()) {
            descendingOverflow = java.util.Collections.emptyMap();
        }
        else {
            descendingOverflow = java.util.Collections.unmodifiableMap(this.descendingOverflow);
        }
        this.descendingOverflow = descendingOverflow;
        this.immutable = true;
    }

    /**
     * Called at the start of every mutator; after makeImmutable it throws
     * UnsupportedOperationException.
     */
    public final void verifyMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final V removeArrayEntry(int index) {
        this.verifyMutable();
        // Removing from the list shifts later entries left, so the list stays sorted.
        final Object value = this.arrayEntries.remove(index).value;
        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the freed array slot.
            final Iterator<Map.Entry<K, V>> iterator = this.overflowSortedMap().entrySet().iterator();
            final Map.Entry<K, V> entry = iterator.next();
            // Appending at the end keeps the list sorted, because every overflow key is larger
            // than every list key; iterator.remove then drops the entry from the TreeMap.
            this.arrayEntries.add(new MapEntry(this, entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return (V)value;
    }

    public final void clear() {
        this.verifyMutable();
        // Clearing keeps the ArrayList and TreeMap objects, and overflowSortedMap goes on reusing
        // the TreeMap because it is already one.
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    public final boolean containsKey(final Object o) {
        // The key is cast to Comparable, so a key of another type throws ClassCastException.
        final Comparable comparable = (Comparable)o;
        return this.indexOfKey((K)comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Set<Map.Entry<K, V>> entrySet() {
        // Each call after the first returns the cached set.
        if (this.entrySetCache == null) {
            this.entrySetCache = new MapEntrySet(this);
        }
        return (Set<Map.Entry<K, V>>)(Set)this.entrySetCache;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Maps of other types fall back to AbstractMap's entry-by-entry comparison.
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        final SmallSortedMap smallSortedMap = (SmallSortedMap)o;
        final int size = this.size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        final int arraySize = this.arraySize();
        // The list and overflow are split differently, so the whole entry sets are compared. For
        // example, the same three keys split 2+1 under capacity 2 and 3+0 under capacity 3.
        if (arraySize != smallSortedMap.arraySize()) {
            return this.entrySet().equals(smallSortedMap.entrySet());
        }
        boolean equals = true;
        int n = 0;
        Label_0099: {
            while (n < arraySize) {
                // With the same split, both lists are sorted, so equal maps match position by
                // position; the overflow maps are compared only when entries exist beyond the
                // list.
                if (!this.getArrayEntry(n).equals(smallSortedMap.getArrayEntry(n))) {
                    break Label_0099;
                }
                ++n;
            }
            if (arraySize != size) {
                return this.overflow.equals(smallSortedMap.overflow);
            }
            return equals;
        }
        equals = false;
        return equals;
    }

    public final V get(final Object o) {
        final Comparable comparable = (Comparable)o;
        final int indexOfKey = this.indexOfKey((K)comparable);
        if (indexOfKey >= 0) {
            return (V)this.arrayEntries.get(indexOfKey).value;
        }
        return this.overflow.get(comparable);
    }

    public final int hashCode() {
        // Adds up the list entries' hashes and then the overflow map's hash, which for a Map is
        // itself a sum of entry hashes.
        final int arraySize = this.arraySize();
        int n = 0;
        int n2;
        for (int i = 0; i < arraySize; ++i, n = n2) {
            n2 = n + this.arrayEntries.get(i).hashCode();
        }
        if (this.overflow.size() > 0) {
            n += this.overflow.hashCode();
        }
        return n;
    }

    public final V remove(final Object o) {
        this.verifyMutable();
        final Comparable comparable = (Comparable)o;
        final int indexOfKey = this.indexOfKey((K)comparable);
        if (indexOfKey >= 0) {
            return this.removeArrayEntry(indexOfKey);
        }
        // An empty overflow is not touched, so removing a missing key never forces a TreeMap to be
        // created.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public final int size() {
        return this.arrayEntries.size() + this.overflow.size();
    }
    /**
     * Swaps the empty placeholder for a real TreeMap and its descending view. Because this calls
     * verifyMutable, even reading the overflow this way throws once the map is immutable.
     */
    public final SortedMap<K, V> overflowSortedMap() {
        this.verifyMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            final TreeMap<K, V> m = (TreeMap<K, V>)(this.overflow = new TreeMap<K, V>());
            this.descendingOverflow = m.descendingMap();
        }
        return (SortedMap<K, V>)this.overflow;
    }

    public final V put(final K k, final V value) {
        this.verifyMutable();
        final int indexOfKey = this.indexOfKey(k);
        if (indexOfKey >= 0) {
            final MapEntry existing = this.arrayEntries.get(indexOfKey);
            // Updating an existing key replaces the value in place and leaves the list order
            // unchanged.
            existing.map.verifyMutable();
            final Object oldValue = existing.value;
            existing.value = value;
            return (V)oldValue;
        }
        this.verifyMutable();
        final List<MapEntry> arrayEntries = this.arrayEntries;
        // The empty placeholder is replaced on the first insert by an ArrayList sized to
        // arrayCapacity.
        if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList<MapEntry>(this.arrayCapacity);
        }
        // Recovers the insertion point from indexOfKey's negative result: −3 gives 2.
        final int n = -(indexOfKey + 1);
        // The insertion point can equal arrayCapacity only when the list is full and the key is
        // larger than all of it. For example, with capacity 2 and list [a, c], putting d gives
        // point 2 and goes straight to the overflow.
        if (n >= this.arrayCapacity) {
            return this.overflowSortedMap().put(k, value);
        }
        if (this.arrayEntries.size() == this.arrayCapacity) {
            // Array is full: push its largest entry into the overflow map.
            final MapEntry mapEntry = this.arrayEntries.remove(this.arrayCapacity - 1);
            ((SortedMap)this.overflowSortedMap()).put(mapEntry.key, mapEntry.value);
        }
        // With capacity 2 and list [a, c], putting b gives point 1; c moves to the overflow and
        // the list becomes [a, b].
        this.arrayEntries.add(n, new MapEntry(this, k, value));
        // A new key returns null, as Map.put does.
        return null;
    }

    public final int arraySize() {
        return this.arrayEntries.size();
    }

    public final Map.Entry<K, V> getArrayEntry(final int index) {
        return this.arrayEntries.get(index);
    }

    /**
     * Binary search over the array entries; returns the index, or -(insertion point + 1) if absent.
     */
    public final int indexOfKey(final K k) {
        // Checks the last entry first so that appends are answered without a search. A key above
        // the last entry of a 3-entry list returns −4, which means insertion point 3.
        int i = 0;
        int n = this.arrayEntries.size() - 1;
        if (n >= 0) {
            final int compareTo = k.compareTo((K)this.arrayEntries.get(n).key);
            if (compareTo > 0) {
                return -(n + 2);
            }
            if (compareTo == 0) {
                return n;
            }
        }
        // A smaller key moves the upper bound down, a larger one moves the lower bound up, and an
        // equal key returns its index; when the loop ends, i is the insertion point.
        while (i <= n) {
            final int n2 = (i + n) / 2;
            final int compareTo2 = k.compareTo((K)this.arrayEntries.get(n2).key);
            if (compareTo2 < 0) {
                n = n2 - 1;
            }
            else {
                if (compareTo2 <= 0) {
                    return n2;
                }
                i = n2 + 1;
            }
        }
        // On an empty list the loop is skipped and −1 is returned, meaning insertion point 0.
        return -(i + 1);
    }
}
