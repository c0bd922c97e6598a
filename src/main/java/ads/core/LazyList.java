/*
 * An AbstractList that fills the given backing list from the iterator on demand: get(i) pulls only
 * as far as index i, while size() drains the iterator completely, so an endless iterator keeps
 * size() from returning.
 */
package ads.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A list that pulls its elements from an iterator only when they are asked for. */
public final class LazyList<E> extends AbstractList<E> {
  public final List<E> underlying;
  public final Iterator<E> source;

  public LazyList(List<E> underlying, Iterator<E> source) {
    this.underlying = underlying;
    this.source = source;
  }

  @Override
  public E get(int index) {
    // For get(5) with two elements buffered, the loop pulls three more; if the iterator ends
    // first, underlying.get throws IndexOutOfBoundsException.
    while (underlying.size() <= index && source.hasNext()) {
      underlying.add(source.next());
    }
    return underlying.get(index);
  }

  @Override
  public int size() {
    while (source.hasNext()) {
      underlying.add(source.next());
    }
    return underlying.size();
  }
}
