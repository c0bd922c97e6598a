/*
 * Growable list of primitive floats backed by an array. Only positions 0 to size-1 hold values,
 * and the rest is spare capacity. Boxed Float arguments are unboxed on entry and results are boxed
 * on the way out. Mutators call ensureMutable before changing anything, index access goes through
 * checkIndex, and growth sizes the new array with MathUtils.scaleAndOffset applied to the current
 * size. The static block builds an empty instance and marks it as not mutable.
 */
package ads.core;

import app.strings.Strings;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements RandomAccess, FloatList {
    static {
        new FloatArrayList(new float[0], 0).isMutable = false;
    }

    /**
     * The capacity is elements.length, and size never exceeds it.
     */
    public float[] elements;
    public int size;

    /**
     * Starts with capacity 10 and no elements.
     */
    public FloatArrayList() {
        float[] fArr = new float[10];
        this.elements = fArr;
        this.size = 0;
    }

    @Override
    public final void add(int index, Object obj) {
        float value = ((Float) obj).floatValue();
        ensureMutable();
        int i;
        // An index equal to size is allowed and appends. On a list of size 3, index 3 is valid and
        // index 4 throws.
        if (index < 0 || index > (i = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        float[] fArr = this.elements;
        // With spare room the tail shifts right by one in place. For size 3 and index 1, elements
        // 1 and 2 move to positions 2 and 3.
        if (i < fArr.length) {
            System.arraycopy(fArr, index, fArr, index + 1, i - index);
        } else {
            // When the array is full, a larger array is allocated and the prefix and tail are
            // copied around the gap at index, so the insert takes a single pass.
            float[] grown = new float[MathUtils.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        float value = ((Float) obj).floatValue();
        ensureMutable();
        int i = this.size;
        float[] fArr = this.elements;
        // The array grows only when it is completely full.
        if (i == fArr.length) {
            float[] grown = new float[MathUtils.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, grown, 0, i);
            this.elements = grown;
        }
        float[] target = this.elements;
        // The position is read after any growth, and the new value goes at the old size.
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Internal.UTF_8;
        Objects.requireNonNull(collection);
        // Any other collection goes through the superclass path. Only another FloatArrayList takes
        // the bulk array copy.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        // Adding an empty list changes nothing, returns false and leaves modCount untouched.
        if (i == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards the sum against int overflow. With size Integer.MAX_VALUE - 2 and 5 elements to
        // add, this throws before the sum can wrap negative.
        if (Integer.MAX_VALUE - currentSize < i) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + i;
        float[] fArr = this.elements;
        if (newSize > fArr.length) {
            // Grows to exactly the new size, with no extra headroom.
            this.elements = Arrays.copyOf(fArr, newSize);
        }
        System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
        this.size = newSize;
        this.modCount++;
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
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f. hashCode uses
            // the same bits, so equal lists hash alike.
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same 31-based formula as List.hashCode over Float.hashCode, so this list
            // hashes like a java.util list holding the same Float values.
            hash = (hash * 31) + Float.floatToIntBits(this.elements[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Arguments that are not Float, including null and Double, are never found.
        if (!(obj instanceof Float)) {
            return -1;
        }
        float value = ((Float) obj).floatValue();
        int i = this.size;
        for (int index = 0; index < i; index++) {
            // Compares with ==, so a NaN is never found, and 0.0f and -0.0f match each other.
            if (this.elements[index] == value) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.elements;
        float f = fArr[i];
        int currentSize = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves left by one: with
        // size 4, removing index 1 moves elements 2 and 3 to positions 1 and 2.
        if (i < currentSize - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int end) {
        ensureMutable();
        // Only end < start is rejected here. When start equals end, nothing moves, but modCount
        // still increases.
        if (end < i) {
            throw new IndexOutOfBoundsException(Strings.XorCodec.decode("", ""));
        }
        float[] fArr = this.elements;
        // Moves the elements from end onward down to start. With size 6, the range 1 to 3 moves
        // elements 3 to 5 into positions 1 to 3, and size drops to 4.
        System.arraycopy(fArr, end, fArr, i, this.size - end);
        this.size -= end - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float value = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.elements;
        float f = fArr[i];
        fArr[i] = value;
        return Float.valueOf(f);
    }

    @Override
    public final ProtectedList withCapacity(int i) {
        // The new capacity must hold the current elements. The returned list gets its own copy of
        // the array.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Uses the same append path as add(Object) but takes a primitive float, so no boxing is
     * needed.
     */
    public final void addFloat(float f) {
        ensureMutable();
        int i = this.size;
        float[] fArr = this.elements;
        if (i == fArr.length) {
            float[] grown = new float[MathUtils.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, grown, 0, i);
            this.elements = grown;
        }
        float[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = f;
    }

    public final String outOfBoundsMessage(int i) {
        int currentSize = this.size;
        // Builds the message from the bad index and the current size.
        return app.parcel3.ParcelMessages.buildMessage("", "", new StringBuilder(35), i, "", "", currentSize);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    /**
     * Uses the given array directly as the backing store. The size passed in must not exceed the
     * array's length.
     */
    public FloatArrayList(float[] fArr, int i) {
        this.elements = fArr;
        this.size = i;
    }
}
