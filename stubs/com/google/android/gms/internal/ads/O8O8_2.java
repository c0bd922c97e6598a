// Stand-in for an obfuscated class of the ads SDK: the array-backed immutable list (oou3007O_2);
// o8o0 is its size, o〇0〇8o〇 the shared empty list.
package com.google.android.gms.internal.ads;

public final class O8O8_2<E> extends oou3007O_2<E> {
    public static final oou3007O_2<Object> o〇0〇8o〇 = new O8O8_2<>(new Object[0], 0);

    private final Object[] items;
    public final int o8o0;

    O8O8_2(Object[] items, int size) {
        this.items = items;
        this.o8o0 = size;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= o8o0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return (E) items[index];
    }

    @Override
    public int size() {
        return o8o0;
    }
}
