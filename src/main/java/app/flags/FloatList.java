/*
 * Stores floats unboxed in a backing array whose first size slots hold the elements; the rest is
 * spare capacity. Each mutator calls ensureIsMutable first, and boxed arguments are cast to float
 * before storing. get, set and remove check indexes through ensureIndexInRange, and out-of-bounds
 * messages come from makeOutOfBoundsMessage.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import ads.core.MathUtils;
import app.parcel3.ParcelMessages;

/** Implements a growable list of float values.
 */
public final class FloatList extends AbstractIntList implements RandomAccess, Marker {

  static {
    new FloatList(new float[0], 0).isMutable = false;
  }

  /**
   * Only indexes below size hold elements; the array length is the capacity, which addFloat,
   * add(int, Object) and addAll grow when it runs out.
   */
  public float[] array;
  public int size;

  public FloatList() {
    this(new float[10], 0);
  }

  public FloatList(float[] array, int size) {
    this.array = array;
    this.size = size;
  }

  /**
   * Closes the gap by moving the tail left. For example, with size 6, removing [1, 4) copies
   * elements 4 and 5 into slots 1 and 2 and leaves size 3, while the old values past size stay in
   * the array.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException(StringTable.get("", ""));
    }
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean add(Object o) {
    // The cast unboxes a Float, so a null argument or another boxed type throws before anything is
    // stored.
    addFloat((float) o);
    return true;
  }

  /**
   * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
   */
  public void addFloat(float value) {
    ensureIsMutable();
    // Grows only when every slot is used, copying the live prefix into the larger array.
    if (size == array.length) {
      // Resize to 1.5x the size
      int newSize = MathUtils.scaleAndOffset(size, 3, 2, 1);
      float[] newArray = new float[newSize];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = value;
  }

  @Override
  public Object get(int position) {
    ensureIndexInRange(position);
    return array[position];
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Float)) {
      return -1;
    }
    float toFind = (Float) o;
    for (int i = 0; i < size; i++) {
      if (array[i] == toFind) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean addAll(Collection c) {
    ensureIsMutable();
    Charset charset = ByteUtil.charset;
    Objects.requireNonNull(c);
    if (!(c instanceof FloatList)) {
      return super.addAll(c);
    }

    FloatList other = (FloatList) c;
    if (other.size == 0) {
      return false;
    }
    // Checks the sum against Integer.MAX_VALUE before adding, since size + other.size could
    // otherwise wrap negative.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < other.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }
    int resultSize = size + other.size;
    // Grows to exactly the combined size rather than by the 1.5x step; for example, size 3 plus 4
    // more in an array of length 5 gives length 7.
    if (resultSize > array.length) {
      array = Arrays.copyOf(array, resultSize);
    }

    System.arraycopy(other.array, 0, array, size, other.size);
    size = resultSize;
    modCount++;
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatList)) {
      return super.equals(o);
    }
    FloatList other = (FloatList) o;
    if (size != other.size) {
      return false;
    }

    float[] arr = other.array;
    for (int i = 0; i < size; i++) {
      // Bitwise comparison makes NaN equal to NaN and keeps 0.0f distinct from -0.0f, matching
      // hashCode.
      if (Float.floatToIntBits(array[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same 31-multiplier scheme as List.hashCode, but on float bit patterns.
      result = 31 * result + Float.floatToIntBits(array[i]);
    }
    return result;
  }

  @Override
  public Object set(int position, Object o) {
    // The conversion happens before the mutability check, so a non-Float argument throws
    // ClassCastException even on an immutable list.
    float value = (float) (o);
    ensureIsMutable();
    ensureIndexInRange(position);
    float toReturn = array[position];
    array[position] = value;
    return toReturn;
  }

  @Override
  public void add(int position, Object o) {
    float value = (float) (o);
    ensureIsMutable();
    // A position equal to size is allowed and appends.
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(position));
    }

    // When the array is full, the new array is filled in two copies that leave a one-slot gap at
    // position, so nothing is shifted twice.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, position, array, position + 1, size - position);
    } else {
      // Resize to 1.5x the size
      float[] newArray = new float[MathUtils.scaleAndOffset(size, 3, 2, 1)];
      // Copy over the first part of the array.
      System.arraycopy(array, 0, newArray, 0, position);
      // Copy over everything after the element we want to add.
      System.arraycopy(array, position, newArray, position + 1, size - position);
      array = newArray;
    }

    array[position] = value;
    size++;
    modCount++;
  }

  @Override
  public Object remove(int position) {
    ensureIsMutable();
    ensureIndexInRange(position);
    float value = array[position];
    // Removing the last element needs no copy; its old value stays in the array beyond size.
    if (position < size - 1) {
      System.arraycopy(array, position + 1, array, position, size - position - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public ProtoList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    // The copy keeps size and gets its own array, so later changes to either list do not reach the
    // other.
    return new FloatList(Arrays.copyOf(array, capacity), size);
  }

  public String makeOutOfBoundsMessage(int index) {
    int currentSize = size;
    return ParcelMessages.buildMessage("", "", new StringBuilder(), index, "", "", currentSize);
  }

  public void ensureIndexInRange(int index) {
    // Valid indexes run from 0 to size - 1; anything else throws IndexOutOfBoundsException.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }
}
