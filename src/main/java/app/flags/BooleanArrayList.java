/*
 * Growable list of primitive booleans exposed through the boxed List interface: elements live in
 * array[0, size), and array.length may be larger as spare capacity. Every mutator calls
 * ensureIsMutable first, and add, addAll, remove and removeRange bump modCount. Index checks go
 * through checkIndex, whose message comes from outOfBoundsMessage. addAll and equals take a fast
 * array path when the other side is also a BooleanArrayList, and mutableCopyWithCapacity builds a
 * new list around a copied array.
 */
package app.flags;

import ads.core.MathUtils;
import app.parcel3.ParcelMessages;
import app.strings.XorCodec;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractIntList implements RandomAccess, Marker {
    /**
     * Backing storage; only the first size slots hold elements and the rest is spare capacity. The
     * field is public, so outside code can read or replace it directly.
     */
    public boolean[] array;
    /**
     * Count of live elements; the growth paths below keep it at or below array.length.
     */
    public int size;

    static {
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    public BooleanArrayList() {
        // Starts empty with room for 10 elements before the first grow.
        this.array = new boolean[10];
        this.size = 0;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxed before the mutability and index checks, so a non-Boolean element fails with
        // ClassCastException before anything else is checked.
        boolean booleanValue = ((Boolean) element).booleanValue();
        ensureIsMutable();
        int currentSize = this.size;
        // index == size is allowed and appends at the end.
        if (index >= 0 && index <= currentSize) {
            boolean[] elements = this.array;
            // With spare room, the tail shifts right by one in place: with size 5 and index 2,
            // slots 2..4 move to 3..5, leaving slot 2 free.
            if (currentSize < elements.length) {
                System.arraycopy(elements, index, elements, index + 1, currentSize - index);
            } else {
                // When full, a larger array is sized by MathUtils.scaleAndOffset from the current
                // size, and the head and tail are copied around a one-slot gap at index.
                boolean[] grown = new boolean[MathUtils.scaleAndOffset(currentSize, 3, 2, 1)];
                System.arraycopy(elements, 0, grown, 0, index);
                System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                this.array = grown;
            }
            this.array[index] = booleanValue;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ByteUtil.charset;
        Objects.requireNonNull(collection);
        // Other collections go through the superclass's generic element-by-element path.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list changes nothing, reports false and leaves modCount untouched.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so the check itself cannot overflow int; a size of MAX_VALUE -
        // 2 plus 5 more is rejected.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] elements = this.array;
        // Grows to exactly the combined size with no slack: size 3 plus 4 gives length 7 when the
        // array is shorter.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean add(Object element) {
        addBoolean(((Boolean) element).booleanValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists of other types are compared by the superclass.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherArray = other.array;
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Boolean.valueOf(this.array[index]);
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as List.hashCode, with each boolean mapped through
        // ByteUtil.hashBoolean.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + ByteUtil.hashBoolean(this.array[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Boolean values are never found.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (this.array[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        boolean[] elements = this.array;
        boolean removed = elements[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one, so size
        // 4 and index 1 copy slots 2..3 to 1..2.
        if (index < currentSize - 1) {
            System.arraycopy(elements, index + 1, elements, index, currentSize - index - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only fromIndex <= toIndex is checked here; the tail after toIndex slides down to
        // fromIndex, so size 6 with range [1, 3) moves slots 3..5 to 1..3 and size becomes 4.
        if (toIndex >= fromIndex) {
            boolean[] elements = this.array;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(XorCodec.decode("", ""));
    }

    @Override
    public final Object set(int index, Object element) {
        boolean booleanValue = ((Boolean) element).booleanValue();
        ensureIsMutable();
        checkIndex(index);
        boolean[] elements = this.array;
        // Replacing in place keeps the size, so modCount is left unchanged.
        boolean previous = elements[index];
        elements[index] = booleanValue;
        return Boolean.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addBoolean(boolean value) {
        ensureIsMutable();
        int currentSize = this.size;
        boolean[] elements = this.array;
        // Grows only when every slot is full, using the same sizing rule as add(int, Object).
        if (currentSize == elements.length) {
            boolean[] grown = new boolean[MathUtils.scaleAndOffset(currentSize, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, currentSize);
            this.array = grown;
        }
        boolean[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy gets its own array of exactly capacity slots, so later writes to either list do
        // not reach the other; a capacity below size would drop elements and is refused.
        if (capacity >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    public BooleanArrayList(boolean[] elements, int size) {
        // The given array is wrapped as is, not copied; size must not exceed elements.length.
        this.array = elements;
        this.size = size;
    }

    public final String outOfBoundsMessage(int index) {
        return ParcelMessages.buildMessage("", "", new StringBuilder(), index, "", "", this.size);
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1; slots past size are out of range even though the
        // array has them.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }
}
