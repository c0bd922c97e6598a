// Stand-in for an obfuscated class of the ads SDK: an immutable multimap, a read-only map of each key
// to the list of its values, with the total count of values.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class oou3007O0ooOu3007_2<K, V> {
    public final O8O0o80_2<K, ? extends Collection<V>> map;
    public final int size;

    public oou3007O0ooOu3007_2(O8O0o80_2<K, ? extends Collection<V>> map, int size) {
        this.map = map;
        this.size = size;
    }
}
