/*
 * Range iterator over a list that fetches elements by index on demand; the base class receives the
 * list size and numElements.
 */
package ads.core;

public final class ListSliceView<E> extends RangeIterator {
   public final com.google.android.gms.internal.ads.oou3007O_2<E> list;

   public ListSliceView(com.google.android.gms.internal.ads.oou3007O_2<E> list, int numElements) {
      super(list.size(), numElements);
      this.list = list;
   }

   @Override
   public final E elementAt(int index) {
      return this.list.get(index);
   }
}
