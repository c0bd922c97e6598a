/*
 * Copies the input list into a new ArrayList, dropping null elements and keeping order; the input
 * list is not changed.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Filters out any null entries from a list. */
public final class NonNullListFilter implements Transformer {
  public static final NonNullListFilter INSTANCE = new NonNullListFilter();

  @Override
  public final Object apply(Object input) {
    List list = (List) input;
    ArrayList arrayList = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      // Each element is cast to PageEntry, so a non-null element of another type throws
      // ClassCastException.
      PageEntry pageEntry = (PageEntry) it.next();
      if (pageEntry != null) {
        arrayList.add(pageEntry);
      }
    }
    return arrayList;
  }
}
