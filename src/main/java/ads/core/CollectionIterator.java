/*
 * Walks source by index through the abstract getItem, with cursor -1 meaning finished and
 * lastReturned being the index that remove acts on. It snapshots source's o〇0〇8o〇 counter, and
 * next and remove throw ConcurrentModificationException once the two differ.
 */
package ads.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionIterator<T> implements Iterator<T> {
  public final com.google.android.gms.internal.ads.u30078080_2 source;
  public int expectedModCount;
  public int cursor;
  public int lastReturned;

  public CollectionIterator(com.google.android.gms.internal.ads.u30078080_2 source) {
    this.source = source;
    this.expectedModCount = source.o〇0〇8o〇;
    this.cursor = source.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  @Override
  public final boolean hasNext() {
    return cursor >= 0;
  }

  public abstract T getItem(int i);

  @Override
  public final T next() {
    if (source.o〇0〇8o〇 != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    lastReturned = cursor;
    T item = getItem(lastReturned);
    // Stops at source.OoO08o: with 3 items, indexes 0, 1 and 2 are returned and cursor then
    // becomes -1.
    cursor = (cursor + 1 >= source.OoO08o) ? -1 : cursor + 1;
    return item;
  }

  @Override
  public final void remove() {
    if (source.o〇0〇8o〇 != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    com.google.android.gms.internal.ads.ooOOu30070oOu3007_2.〇o〇0O〇0O(lastReturned >= 0,
        StringTable.StringDecoder.decode("",
                                "")
        );
    // Later calls pass only if source's counter then equals the old snapshot plus 32.
    expectedModCount += 32;
    source.remove(
            com.google.android.gms.internal.ads.u30078080_2.O8〇oO8〇88(source, lastReturned));
    // Steps back one index, and the reset of lastReturned makes a second remove fail the check.
    cursor--;
    lastReturned = -1;
  }
}
