// Stand-in for an obfuscated class of the ads SDK: the builder of an immutable set (ou3007u3007oO_2).
// 〇o〇0O〇0O adds one item, 〇〇 adds all items of a collection, 〇00oOOo builds the set; items keep
// the order they were added in and repeats are dropped.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class oOu3007u30070u3007o_2<E> {
    private final Set<E> items;

    public oOu3007u30070u3007o_2(int expectedSize) {
        this.items = new LinkedHashSet<>(Math.max(expectedSize, 1));
    }

    public oOu3007u30070u3007o_2<E> 〇o〇0O〇0O(E item) {
        if (item == null) {
            throw new NullPointerException();
        }
        items.add(item);
        return this;
    }

    public oOu3007u30070u3007o_2<E> 〇〇(Collection<? extends E> all) {
        for (E item : all) {
            〇o〇0O〇0O(item);
        }
        return this;
    }

    public ou3007u3007oO_2<E> 〇00oOOo() {
        return new ou3007u3007oO_2<>(items);
    }
}
