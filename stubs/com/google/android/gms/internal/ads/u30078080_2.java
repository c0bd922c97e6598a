// Stand-in for an obfuscated class of the ads SDK: a compact insertion-ordered hash map whose entries
// can also be read by index (O8〇oO8〇88: key, 〇Ooo: value); OoO08o is its size and o〇0〇8o〇 counts
// changes, for fail-fast iterators.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class u30078080_2<K, V> extends AbstractMap<K, V> {
    private final List<K> keys;
    private final List<V> values;
    private final Map<K, Integer> index = new HashMap<>();
    /** Number of entries. */
    public int OoO08o;
    /** Number of changes. */
    public int o〇0〇8o〇;

    public u30078080_2() {
        this(3);
    }

    public u30078080_2(int expectedSize) {
        keys = new ArrayList<>(expectedSize);
        values = new ArrayList<>(expectedSize);
    }

    /** The key of entry {@code i}. */
    public static <K> K O8〇oO8〇88(u30078080_2<K, ?> map, int i) {
        return map.keys.get(i);
    }

    /** The value of entry {@code i}. */
    public static <V> V 〇Ooo(u30078080_2<?, V> map, int i) {
        return map.values.get(i);
    }

    /** This map. */
    public Map<K, V> 〇O8() {
        return this;
    }

    @Override
    public V get(Object key) {
        Integer i = index.get(key);
        return i == null ? null : values.get(i);
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        Integer i = index.get(key);
        if (i != null) {
            return values.set(i, value);
        }
        index.put(key, keys.size());
        keys.add(key);
        values.add(value);
        OoO08o = keys.size();
        o〇0〇8o〇++;
        return null;
    }

    @Override
    public V remove(Object key) {
        Integer i = index.remove(key);
        if (i == null) {
            return null;
        }
        keys.remove((int) i);
        V old = values.remove((int) i);
        for (int j = i; j < keys.size(); j++) {
            index.put(keys.get(j), j);
        }
        OoO08o = keys.size();
        o〇0〇8o〇++;
        return old;
    }

    @Override
    public void clear() {
        keys.clear();
        values.clear();
        index.clear();
        OoO08o = 0;
        o〇0〇8o〇++;
    }

    @Override
    public int size() {
        return OoO08o;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    private int next;
                    private int last = -1;
                    private int expected = o〇0〇8o〇;

                    @Override
                    public boolean hasNext() {
                        return next < OoO08o;
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        if (expected != o〇0〇8o〇) {
                            throw new ConcurrentModificationException();
                        }
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        last = next++;
                        return new SimpleEntry<>(keys.get(last), values.get(last));
                    }

                    @Override
                    public void remove() {
                        if (last < 0) {
                            throw new IllegalStateException();
                        }
                        u30078080_2.this.remove(keys.get(last));
                        next = last;
                        last = -1;
                        expected = o〇0〇8o〇;
                    }
                };
            }

            @Override
            public int size() {
                return OoO08o;
            }
        };
    }
}
