// Stand-in for an obfuscated class of the ads SDK: an immutable set. O〇o8ooOo〇(n, items) makes the
// set of the first n items (dropping repeats, keeping order); 〇oO00O is the largest table size.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ou3007u3007oO_2<E> extends AbstractSet<E> {
    /** Largest table size of a set. */
    public static final int 〇oO00O = 1 << 30;

    private final Set<E> items;

    private ou3007u3007oO_2() {
        this.items = Collections.emptySet();
    }

    /** The set of the given items, in their order; the builder oOu3007u30070u3007o_2 makes it. */
    ou3007u3007oO_2(Set<E> items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    /** The set of the first {@code count} items. */
    public static <E> Set<E> O〇o8ooOo〇(int count, Object... items) {
        Set<E> set = new LinkedHashSet<>();
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException();
            }
            set.add((E) items[i]);
        }
        return Collections.unmodifiableSet(set);
    }
}
