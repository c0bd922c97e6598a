/*
 * Orders Owner objects by descending rank: ranks 5 and 2 give 2 - 5 = -3, so rank 5 comes first.
 */
package ads.core;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      Owner firstOwner = (Owner) first;
      return ((Owner) second).rank - firstOwner.rank;
   }
}
