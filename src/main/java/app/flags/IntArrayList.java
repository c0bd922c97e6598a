/*
 * Stores ints unboxed in a growable array whose first size slots hold the elements. The list
 * methods box and unbox at the boundary, while addInt and getInt work on raw ints. Mutators call
 * ensureIsMutable first, so the shared EMPTY instance, marked immutable at class load, is treated
 * as immutable. Structural changes bump modCount, and the index checks build their message through
 * ParcelMessages.
 */
package app.flags;

import ads.core.MathUtils;
import app.parcel3.ParcelMessages;
import app.strings.Strings;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoListView} backed by an int array.
 */
public final class IntArrayList extends AbstractIntList implements RandomAccess, ProtoListView, Marker{

  /**
   * Capacity can exceed size; slots from size onward are ignored by equals, hashCode and indexOf.
   */
  @SuppressWarnings("MutablePublicArray")
  public int[] array;
  public int size;

  /**
   * Adopts the given array without copying; size must not exceed its length.
   */
  public IntArrayList(int[] array, int size) {
    this.array = array;
    this.size = size;
  }

  public IntArrayList() {
    super();
    array = new int[DEFAULT_CAPACITY];
    size = 0;
  }

  public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
  static {
    EMPTY.isMutable = false;
  }

  private static final int DEFAULT_CAPACITY = 10;

  // Another IntArrayList is compared element by element.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      // Any other kind of object is left to the superclass's equals.
      return super.equals(o);
    }
    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }

    int[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      // Same formula as List.hashCode, since an Integer hashes to its own value: [1, 2] gives
      // (31*1+1)*31+2 = 994.
      hashCode = (31 * hashCode) + array[i];
    }
    return hashCode;
  }

  @Override
  public ProtoListView mutableCopyWithCapacity(int capacity) {
    // A capacity below size is rejected because it would drop elements; otherwise Arrays.copyOf
    // gives an independent array of exactly that capacity.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Integer get(int index) {
    return getInt(index);
  }

  public final int getInt(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int indexOf(Object element) {
    // A null or non-Integer argument never matches, so -1 comes back without a scan.
    if (!(element instanceof Integer)) {
      return -1;
    }
    int unboxedElement = (Integer) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Integer set(int index, Object element) {
    // The cast runs before the mutability check, so a non-Integer throws ClassCastException on any
    // list.
    int unboxedElement = (Integer) element;
    ensureIsMutable();
    checkIndex(index);
    int previousValue = array[index];
    array[index] = unboxedElement;
    return previousValue;
  }

  @Override
  public boolean add(Object element) {
   addInt((Integer) element);
   return true;
  }

  /**
   * Like {@link #add(Integer)} but avoids boxing the {@code int} value as an {@link Integer}.
   */
  public final void addInt(int element) {
   ensureIsMutable();
    // When the array is full, a larger one sized by MathUtils.scaleAndOffset from the current size
    // receives the used prefix before the append.
    if (size == array.length) {
      int length = MathUtils.scaleAndOffset(size, 3, 2, 1);
      int[] newArray = new int[length];
     System.arraycopy(array, 0, newArray, 0, size);
     array = newArray;
    }

   array[size++] = element;
  }

  @Override
  public void add(int index, Object element) {
    int unboxedElement = (Integer) element;
    ensureIsMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }

    // With spare room the tail is shifted right in place; otherwise both halves are copied into a
    // larger array, leaving a gap at index. Inserting at 1 into [a,b,c] moves b and c to 2 and 3.
    if (size < array.length) {
     System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      int length = MathUtils.scaleAndOffset(size, 3, 2, 1);
      int[] newArray = new int[length];
     System.arraycopy(array, 0, newArray, 0, index);
     System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = unboxedElement;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureIsMutable();
    Charset charset = ByteUtil.charset;
    Objects.requireNonNull(collection);

    // Another IntArrayList is copied directly without boxing.
    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }

    IntArrayList list = (IntArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Guards size + list.size against int overflow: with size 10, an incoming list longer than
    // Integer.MAX_VALUE - 10 is refused.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the combined size, so the following single add must grow again.
    if (newSize > array.length) {
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Integer remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    int value = array[index];
    // Removing the last element needs no shift; only size shrinks.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException(Strings.decode("", ""));
    }

    // Moves the elements from toIndex onward down to fromIndex: removing [1,3) from [a,b,c,d,e]
    // leaves [a,d,e] with size 3.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  public final void checkIndex(int index) {
    // Valid indices run from 0 to size-1; spare capacity does not count.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
  }

  public final String makeOutOfBoundsExceptionMessage(int index) {
    int currentSize = size;
    return ParcelMessages.buildMessage(
        "",
        "",
        new StringBuilder(),
        index,
        "",
        "",
        currentSize);
  }
}
