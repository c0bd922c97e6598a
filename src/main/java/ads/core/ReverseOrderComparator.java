/*
 * Stateless comparator shared through INSTANCE; both arguments must be SampleFormat, or the casts
 * throw ClassCastException.
 */
package ads.core;

import java.util.Comparator;

// Orders formats by descending rank.
public final class ReverseOrderComparator implements Comparator {

  public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

  @Override
  public final int compare(Object left, Object right) {
    // Right minus left is positive when right ranks higher, e.g. ranks 3 and 5 give 2, so the
    // rank-5 format sorts first.
    return ((SampleFormat) right).rank - ((SampleFormat) left).rank;
  }
}
