/*
 * A growable list of primitive ints behind the List<Integer> interface: values sit in
 * elements[0..size), spare slots follow, and boxing happens only at the List boundary. Mutators
 * call ensureMutable first, so a frozen list such as EMPTY rejects changes; most structural
 * changes then bump modCount. When the array is full it is replaced by one of
 * MathUtils.scaleAndOffset(size, 3, 2, 1) slots, and withCapacity makes an independent copy with a
 * chosen backing length.
 */
package ads.core;

import app.parcel3.ParcelMessages;
import strings.StringDecoder;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList<Integer> implements RandomAccess, IntList {
    /**
     * One shared empty list, frozen in the static block so callers can't change it.
     */
    public static final IntArrayList EMPTY;
    /**
     * Only indexes below size hold list values; the rest is spare capacity.
     */
    public int[] elements;
    public int size;

    static {
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        EMPTY = intArrayList;
        intArrayList.isMutable = false;
    }

    /**
     * Room for 10 values before the first growth.
     */
    public IntArrayList() {
        this.elements = new int[10];
        this.size = 0;
    }

    public final void checkIndex(int index) {
        // Valid read and replace indexes are 0..size-1; e.g. with size 3, index 3 throws even if
        // the array has spare slots.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final void add(int index, Integer element) {
        int value = element;
        ensureMutable();
        // Insertion allows index == size, which appends; anything outside 0..size reaches the
        // throw below.
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                int[] inner = this.elements;
                // With spare room the tail shifts right in place; e.g. inserting 9 at 1 into
                // [1,2,3] moves 2,3 up one slot, then writes 9 to give [1,9,2,3].
                if (currentSize < inner.length) {
                    System.arraycopy(inner, index, inner, index + 1, currentSize - index);
                } else {
                    // When full, the two halves go into the larger array with a one-slot gap at
                    // index, so the tail is moved only once.
                    int[] grown = new int[MathUtils.scaleAndOffset(currentSize, 3, 2, 1)];
                    System.arraycopy(inner, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = value;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection<? extends Integer> collection) {
        // ensureMutable runs before anything else, so even an empty addition throws on a frozen
        // list.
        ensureMutable();
        Charset charset = Internal.CHARSET;
        Objects.requireNonNull(collection);
        // Other collections take the base class's element-by-element path; only another
        // IntArrayList gets the bulk array copy.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // Adding an empty IntArrayList reports no change and leaves modCount alone.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so the check itself can't overflow: with size 2,147,483,000 and
        // 1,000 more, MAX_VALUE minus size is 647, below 1,000, so it throws.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        int[] inner = this.elements;
        if (newSize > inner.length) {
            // Grows to exactly the combined size, leaving no spare room for later adds.
            this.elements = Arrays.copyOf(inner, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            // Other objects are compared by the base class's equals.
            return super.equals(o);
        }
        IntArrayList result = (IntArrayList) o;
        if (this.size != result.size) {
            return false;
        }
        int[] arr = result.elements;
        for (int i = 0; i < this.size; i++) {
            // Only the first size slots are compared, so different spare capacity doesn't affect
            // equality.
            if (this.elements[i] != arr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Integer get(int position) {
        return Integer.valueOf(getInt(position));
    }

    @Override
    public final int hashCode() {
        // The same 31-based fold List.hashCode uses over boxed values, since an Integer's hash is
        // its value; e.g. [1,2] gives (1*31+1)*31+2 = 994.
        int contributingLen = 1;
        for (int counter = 0; counter < this.size; counter++) {
            int element = this.elements[counter];
            contributingLen = (contributingLen * 31) + element;
        }
        return contributingLen;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Integer arguments, null included, are never found.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int targetPosition = ((Integer) obj).intValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.elements[i] == targetPosition) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Integer remove(int index) {
        ensureMutable();
        checkIndex(index);
        int[] inner = this.elements;
        int value = inner[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; e.g. size 4, index 3 skips the copy and only
        // shrinks.
        if (index < currentSize - 1) {
            System.arraycopy(inner, index + 1, inner, index, currentSize - index - 1);
        }
        // The slot past the new size keeps its old value; it simply lies outside the list.
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(StringDecoder.decode("", ""));
        }
        int[] inner = this.elements;
        // The tail from toIndex moves down to fromIndex; e.g. removing [1,3) from [5,6,7,8] copies
        // 8 to index 1 and size drops by 2, leaving [5,8].
        System.arraycopy(inner, toIndex, inner, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Integer set(int index, Integer element) {
        // Unboxing a null element throws NullPointerException before anything changes.
        int value = element;
        ensureMutable();
        checkIndex(index);
        // Replacing a value is not a structural change, so modCount stays as it was.
        int[] targetWeights = this.elements;
        int previous = targetWeights[index];
        targetWeights[index] = value;
        return previous;
    }

    public final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        return ParcelMessages.buildMessage("", "", new StringBuilder(35), index, "", "", currentSize);
    }

    @Override
    public final IntList withCapacity(int capacity) {
        // The copy gets its own array of the requested length holding the same values; a capacity
        // below size would drop values and is rejected.
        if (capacity >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    public final void addInt(int value) {
        ensureMutable();
        int oldCount = this.size;
        int[] inner = this.elements;
        // Grows only when every slot is used, to MathUtils.scaleAndOffset(size, 3, 2, 1) slots.
        if (oldCount == inner.length) {
            int[] finalData = new int[MathUtils.scaleAndOffset(oldCount, 3, 2, 1)];
            System.arraycopy(inner, 0, finalData, 0, oldCount);
            this.elements = finalData;
        }
        this.elements[this.size++] = value;
    }

    /**
     * Takes the array as given without copying, so size must not exceed its length and the caller
     * must not keep writing to it.
     */
    public IntArrayList(int[] other, int size) {
        this.elements = other;
        this.size = size;
    }

    @Override
    public final boolean add(Integer element) {
        // Unboxes, so a null element throws NullPointerException; a successful call always reports
        // a change.
        addInt(element);
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
