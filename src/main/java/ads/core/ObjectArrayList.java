package ads.core;

import app.parcel3.ParcelMessages;

import java.util.Arrays;
import java.util.RandomAccess;

/** A general purpose, mutable, {@link ProtectedList} implementation that uses an
 * {@code Object[]} to store the elements of the list. */
public final class ObjectArrayList<E> extends AbstractMutableList<E> implements RandomAccess {
  /** The empty instance. */
  public static final ObjectArrayList<Object> EMPTY =
      new ObjectArrayList<>(new Object[0], /* size= */ 0);

  static {
    EMPTY.isMutable = false;
  }

  /** Backing array. */
  public E[] elements;
  /** Size of the list. */
  public int size;

  /**
   * @param elements The initial elements.
   * @param size The number of elements of {@code elements} in use.
   */
  public ObjectArrayList(E[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public void add(int index, E element) {
    ensureIsMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
    }
    if (size < elements.length) {
      // There is room for the new element if placed at index. Shift existing elements to make room.
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Allocate a new array with a suitable size, and copy elements up to index.
      int newCapacity = MathUtils.scaleAndOffset(size, 3, 2, 1);
      E[] newElements = (E[]) new Object[newCapacity];
      System.arraycopy(elements, 0, newElements, 0, index);
      // Copy elements after index to one position later in the new array.
      System.arraycopy(elements, index, newElements, index + 1, size - index);
      elements = newElements;
    }
    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean add(E element) {
    ensureIsMutable();
    int oldSize = size;
    if (oldSize == elements.length) {
      elements = Arrays.copyOf(elements, oldSize * 3 / 2 + 1);
    }
    elements[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public E get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public E remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    E[] elements = this.elements;
    E removed = elements[index];
    if (index < size - 1) {
      // Shift elements.
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return removed;
  }

  @Override
  public E set(int index, E element) {
    ensureIsMutable();
    checkIndex(index);
    E[] elements = this.elements;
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
  public ProtectedList withCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    @SuppressWarnings("unchecked")
    E[] newElements = (E[]) Arrays.copyOf(elements, capacity);
    return new ObjectArrayList<>(newElements, size);
  }

  public String indexOutOfBoundsMessage(int index) {
    int n = size;
    StringBuilder x = new StringBuilder(35);
    return ParcelMessages.buildMessage("", "", x, index, "", "", n);
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
    }
  }
}
