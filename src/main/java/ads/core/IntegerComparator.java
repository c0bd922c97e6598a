/*
 * Provides one shared Comparator instance whose compare casts both arguments to Integer, throwing
 * ClassCastException for other types.
 */
package ads.core;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
  public static final IntegerComparator INSTANCE = new IntegerComparator();

  @Override
  public final int compare(Object o, Object o1) {
    Integer num = (Integer) o;
    Integer num2 = (Integer) o1;
    SubtypeComparator<Integer> subtypeComparator = NaturalOrder.INSTANCE;
    return 0;
  }
}
