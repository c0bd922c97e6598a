// Stand-in for an obfuscated class of the ads SDK: an immutable list (copy of a collection, of one
// item, or of the first n items of an array; a builder; the shared empty list). The array-backed
// form is O8O8_2.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class oou3007O_2<E> extends AbstractList<E> {
    /** The empty list. */
    public static final oou3007O_2<Object> 〇O8O00oo〇 = new O8O8_2<>(new Object[0], 0);

    oou3007O_2() {
    }

    /** An immutable copy of {@code items} (an immutable list is handed back as is). */
    public static <E> oou3007O_2<E> O〇〇〇o(Collection<? extends E> items) {
        if (items instanceof oou3007O_2) {
            return (oou3007O_2<E>) items;
        }
        Object[] array = items.toArray();
        for (Object item : array) {
            if (item == null) {
                throw new NullPointerException();
            }
        }
        return O〇o8ooOo〇(array, array.length);
    }

    /** The first {@code length} items of {@code array}, which the list takes over. */
    public static <E> oou3007O_2<E> O〇o8ooOo〇(Object[] array, int length) {
        return length == 0 ? (oou3007O_2<E>) O8O8_2.o〇0〇8o〇 : new O8O8_2<>(array, length);
    }

    /** A list of one item. */
    public static <E> oou3007O_2<E> 〇8〇0(E item) {
        if (item == null) {
            throw new NullPointerException();
        }
        return O〇o8ooOo〇(new Object[] {item}, 1);
    }

    /** A builder of a list. */
    public static <E> Builder<E> Oo() {
        return new Builder<>();
    }

    /** Collects items; build() gives the immutable list. */
    public static final class Builder<E> {
        private final List<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            if (item == null) {
                throw new NullPointerException();
            }
            items.add(item);
            return this;
        }

        public oou3007O_2<E> build() {
            return O〇〇〇o(items);
        }
    }
}
