/*
 * Iterator adapter that passes each source element through the abstract transform; hasNext and
 * remove go straight to the source, so removal support and its exceptions come from the source. A
 * null source fails at construction.
 */
package ads.core;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
   public final Iterator<? extends F> source;

   @Override
   public final boolean hasNext() {
      return this.source.hasNext();
   }

   @Override
   public final T next() {
      return this.transform(this.source.next());
   }

   @Override
   public final void remove() {
      this.source.remove();
   }

   public TransformingIterator(Iterator<? extends F> iterator) {
      Objects.requireNonNull(iterator);
      this.source = iterator;
   }

   public abstract T transform(F value);
}
