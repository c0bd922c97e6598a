/*
 * Growable array list for repeated proto fields. Every mutator calls ensureMutable first and bumps
 * modCount, set included. The shared EMPTY instance is frozen once it is built, and withCapacity
 * makes an independent copy with room for more elements.
 */
package ads.core;

import java.util.Arrays;
import java.util.RandomAccess;

/** The array-backed list of a repeated message, string or bytes field. */
public final class ProtoArrayList<E> extends AbstractMutableList<E> implements RandomAccess {
    /** The shared empty list, read-only. */
    public static final ProtoArrayList<Object> EMPTY;

    static {
        EMPTY = new ProtoArrayList<>(new Object[0], 0);
        EMPTY.makeImmutable();
    }

    private E[] elements;
    private int size;

    @SuppressWarnings("unchecked")
    public ProtoArrayList() {
        this((E[]) new Object[10], 0);
    }

    private ProtoArrayList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(E element) {
        ensureMutable();
        if (size == elements.length) {
            // Grows by half plus one: 10 becomes 16, 16 becomes 25, and an empty backing array
            // becomes 1.
            elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        // index may equal size, which appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
        }
        // Shifts the tail one slot to the right; the copy length is 0 when appending.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        checkIndex(index);
        E removed = elements[index];
        if (index < size - 1) {
            // Skipped for the last element, which needs only size lowered.
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return removed;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        checkIndex(index);
        E previous = elements[index];
        elements[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ProtoArrayList<E> withCapacity(int capacity) {
        // A capacity below the element count is refused; an equal capacity just copies.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList<>(Arrays.copyOf(elements, capacity), size);
    }

    private void checkIndex(int index) {
        // Valid indices run from 0 to size minus 1, not to the backing array's length, so spare
        // capacity is never readable.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
