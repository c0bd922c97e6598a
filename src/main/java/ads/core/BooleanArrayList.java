/*
 * A growable list of primitive booleans that presents them as boxed Boolean values through the
 * List API. Elements live in the first count slots of values, and the array may have spare
 * capacity beyond count. Every change calls ensureMutable first. Structural changes bump modCount.
 * When the array is full, a larger one is sized by MathUtils.scaleAndOffset from the current
 * count. withCapacity makes an independent copy with a chosen capacity.
 */
package ads.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractMutableList implements RandomAccess, ProtectedListSource {
    /**
     * Backing store; only indices below count hold elements, later slots are spare capacity.
     */
    public boolean[] values;
    /**
     * Number of live elements; must never exceed values.length.
     */
    public int count;

    static {
        // Builds an empty list and marks it immutable.
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    /**
     * Starts empty with room for 10 elements before the first grow.
     */
    public BooleanArrayList() {
        this.values = new boolean[10];
        this.count = 0;
    }

    /**
     * Adopts the given array directly, so the caller's array and this list share storage; count
     * must not exceed its length.
     */
    public BooleanArrayList(boolean[] zArr, int i) {
        this.values = zArr;
        this.count = i;
    }

    @Override
    public final void add(int i, Object obj) {
        int i2;
        // The cast and unboxing run before any check, so a null or non-Boolean element throws
        // before the list changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        // An index equal to count is allowed and appends; anything outside 0..count throws.
        if (i < 0 || i > (i2 = this.count)) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
        boolean[] zArr = this.values;
        if (i2 < zArr.length) {
            // Room left: shift the tail right by one in place, e.g. count 4, insert at 1 moves the
            // three elements at 1..3 to 2..4.
            System.arraycopy(zArr, i, zArr, i + 1, i2 - i);
        } else {
            // Full array: copy the head and tail into a larger array in two pieces, leaving the
            // gap at index i open.
            boolean[] zArr2 = new boolean[MathUtils.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            System.arraycopy(this.values, i, zArr2, i + 1, this.count - i);
            this.values = zArr2;
        }
        this.values[i] = booleanValue;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Internal.DEFAULT_CHARSET;
        Objects.requireNonNull(collection);
        // Only another BooleanArrayList takes the bulk-copy path; other collections go element by
        // element through the superclass.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int i = booleanArrayList.count;
        // Adding an empty list reports no change and leaves modCount untouched.
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Rejects a combined size past Integer.MAX_VALUE instead of letting the int sum wrap
        // negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        boolean[] zArr = this.values;
        // Grows to exactly the needed size, e.g. count 3 plus 2 into capacity 4 gives a new array
        // of length 5.
        if (i3 > zArr.length) {
            this.values = Arrays.copyOf(zArr, i3);
        }
        System.arraycopy(booleanArrayList.values, 0, this.values, this.count, booleanArrayList.count);
        this.count = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean(((Boolean) obj).booleanValue());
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
        // For two BooleanArrayLists only the live prefixes are compared, so differing spare
        // capacity does not matter; other lists use the superclass comparison.
        if (obj instanceof BooleanArrayList) {
            BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
            if (this.count != booleanArrayList.count) {
                return false;
            }
            boolean[] zArr = booleanArrayList.values;
            for (int i = 0; i < this.count; i++) {
                if (this.values[i] != zArr[i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        // Each element folds in as hash * 31 plus Internal.hashBoolean of the value, starting from
        // 1, so an empty list hashes to 1.
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            i = (i * 31) + Internal.hashBoolean(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Boolean arguments can never match, so they give -1, which contains relies
        // on.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        int i2 = this.count;
        // Removing the last element needs no shift; otherwise the tail moves left by one, e.g.
        // count 5, remove 1 moves three elements.
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, i2 - i - 1);
        }
        this.count--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException(StringTable.StringDecoder.decode("", ""));
        }
        boolean[] zArr = this.values;
        System.arraycopy(zArr, i2, zArr, i, this.count - i2);
        this.count -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replacing a value is not a structural change, so modCount stays the same here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        ensureIndexInRange(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        zArr[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    /**
     * Appends at the end, growing through the same sizing rule as add when values is full.
     */
    public final void addBoolean(boolean z) {
        ensureMutable();
        int i = this.count;
        boolean[] zArr = this.values;
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[MathUtils.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.values = zArr2;
        }
        int i2 = this.count;
        this.count = i2 + 1;
        this.values[i2] = z;
    }

    @Override
    public final ProtectedList withCapacity(int i) {
        // The copy gets capacity i, which must cover all live elements; Arrays.copyOf pads with
        // false or truncates spare slots, and the result shares nothing with this list.
        if (i >= this.count) {
            return new BooleanArrayList(Arrays.copyOf(this.values, i), this.count);
        }
        throw new IllegalArgumentException();
    }

    public final String makeOutOfBoundsMessage(int i) {
        int i2 = this.count;
        // Builds the bounds message from the offending index and the current count.
        return app.parcel3.ParcelMessages.buildMessage("", "", new StringBuilder(35), i, "", "", i2);
    }

    public final void ensureIndexInRange(int i) {
        // Valid indices run from 0 to count - 1, so spare capacity slots are never readable.
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
