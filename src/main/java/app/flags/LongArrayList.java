package app.flags;

import ads.core.MathUtils;
import app.parcel3.ParcelMessages;
import app.flags.Lookup;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Implementation of {@link GrowableLongList} which wraps a primitive long array.
 */
public final class LongArrayList extends AbstractIntList implements RandomAccess, GrowableLongList, Marker {

  public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
  static {
    EMPTY.isMutable = false;
  }

  // The backing store for the list.
  public long[] bytes;

  // The size of the list distinct from the length. The length determines the amount before the
  // underlying array needs to be re-allocated to fit new elements. The size determines how many
  // elements are actually in use in the current list as distinct from old stale elements that
  // should not be read or written.
  public int size;

  /**
   * Constructs a new {@code LongArrayList} with a capacity of ten.
   */
  public LongArrayList() {
    this(new long[10], 0);
  }

  /**
   * Wraps {@code other}, of which the first {@code size} elements are in use.
   */
  public LongArrayList(long[] other, int size) {
    bytes = other;
    this.size = size;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object get(int index) {
    ensureIndexInRange(index);
    return bytes[index];
  }

  public long getLong(int index) {
    ensureIndexInRange(index);
    return bytes[index];
  }

  @Override
  public int indexOf(Object element) {
    if (!(element instanceof Long)) {
      return -1;
    }
    long unboxedElement = (Long) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      if (bytes[i] == unboxedElement) {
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
  public GrowableLongList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList(Arrays.copyOf(bytes, capacity), size);
  }

  public void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public String outOfBoundsMessage(int index) {
    return ParcelMessages.buildMessage("", "", new StringBuilder(), index, "", "", size);
  }

  public void add(long element) {
    ensureIsMutable();
    if (size == bytes.length) {
      // Grow the backing array
      int length = MathUtils.scaleAndOffset(size, 3, 2, 1);
      long[] newArray = new long[length];
      System.arraycopy(bytes, 0, newArray, 0, size);
      this.bytes = newArray;
    }

    bytes[size++] = element;
  }

  @Override
  public boolean add(Object element) {
    add(((Long) element).longValue());
    return true;
  }

  @Override
  public void add(int index, Object element) {
    long unboxedElement = (Long) element;
    ensureIsMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < bytes.length) {
      // Shift everything over to make room
      System.arraycopy(bytes, index, bytes, index + 1, size - index);
    } else {
      // Grow the backing array
      int length = MathUtils.scaleAndOffset(size, 3, 2, 1);
      long[] newArray = new long[length];

      // Copy the first part directly
      System.arraycopy(bytes, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(bytes, index, newArray, index + 1, size - index);
      bytes = newArray;
    }

    bytes[index] = unboxedElement;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureIsMutable();

    Charset charset = ByteUtil.charset;
    Objects.requireNonNull(collection);

    // We specialize when adding another LongArrayList to avoid boxing elements.
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > bytes.length) {
      bytes = Arrays.copyOf(bytes, newSize);
    }

    System.arraycopy(list.bytes, 0, bytes, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    ensureIndexInRange(index);
    long value = bytes[index];
    if (index < size - 1) {
      System.arraycopy(bytes, index + 1, bytes, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException(Lookup.lookup("", ""));
    }

    System.arraycopy(bytes, toIndex, bytes, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    long unboxedElement = (Long) element;
    ensureIsMutable();
    ensureIndexInRange(index);
    long previousValue = bytes[index];
    bytes[index] = unboxedElement;
    return previousValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList)) {
      return super.equals(o);
    }
    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    long[] arr = other.bytes;
    for (int i = 0; i < size; i++) {
      if (bytes[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + ByteUtil.hashLong(bytes[i]);
    }
    return result;
  }
}
