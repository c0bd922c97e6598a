/*
 * Growable list of objects backed by an array plus a separate size count, where only the first
 * size slots hold live elements. Every mutator calls ensureIsMutable first and increments modCount
 * after changing the list. When full, capacity grows to about one and a half times plus one. A
 * shared EMPTY instance is marked immutable at class load, and mutableCopyWithCapacity gives
 * callers an independent array to write to.
 */
package app.flags;

import ads.core.MathUtils;
import app.parcel3.ParcelMessages;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractIntList implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    public Object[] array;
    public int size;

    /**
     * Takes the array without copying; size must not exceed array.length, and slots at or beyond
     * size are treated as free.
     */
    public ObjectArrayList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] currentArray = this.array;
        // Grows only when full: for size 4 the new capacity is 4*3/2+1 = 7, and the +1 makes a
        // zero-length array grow to 1.
        if (i == currentArray.length) {
            this.array = Arrays.copyOf(currentArray, ((i * 3) / 2) + 1);
        }
        Object[] targetArray = this.array;
        int insertAt = this.size;
        this.size = insertAt + 1;
        targetArray[insertAt] = obj;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        int elementsToMove;
        ensureIsMutable();
        // index may equal size, which appends at the end; anything outside 0..size throws.
        if (index < 0 || index > (elementsToMove = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        Object[] elements = this.array;
        // With spare room, the tail shifts right by one in place; otherwise head and tail are
        // copied into a larger array sized by MathUtils.scaleAndOffset, leaving a gap at index.
        if (elementsToMove < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, elementsToMove - index);
        } else {
            Object[] newArray = new Object[MathUtils.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = element;
        this.size++;
        modCount++;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop live elements, so it is rejected; the copy owns a
        // separate array, so writes to it never reach this list.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object[] elements = this.array;
        Object value = elements[index];
        int i = this.size;
        // The tail shifts left only when the removed element is not the last; removing the last
        // just shrinks size.
        if (index < i - 1) {
            System.arraycopy(elements, index + 1, elements, index, (i - index) - 1);
        }
        this.size--;
        modCount++;
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        Object[] elements = this.array;
        Object value = elements[index];
        elements[index] = element;
        // Replacing an element also counts as a modification.
        modCount++;
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        int i = this.size;
        return ParcelMessages.buildMessage("", "", new StringBuilder(), index,
                "", "", i);
    }

    static {
        // Marks the shared EMPTY instance immutable at class load, before any caller can reach it.
        EMPTY.isMutable = false;
    }
}
