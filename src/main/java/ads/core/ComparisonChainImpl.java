/*
 * Comparison chain step that has not yet decided. Each compare turns its comparison into one of
 * CompareChain's LESS, GREATER or EQUAL constants, and the caller continues from that constant.
 */
package ads.core;

import java.util.Comparator;

public final class ComparisonChainImpl extends CompareChain {
    @Override
    public final <T> CompareChain compare(T l, T r, Comparator<T> comparator) {
    return fromResult(comparator.compare(l, r));
  }

  /**
   * Only the sign matters: -7 gives LESS, 0 gives EQUAL and 3 gives GREATER.
   */
  public static final CompareChain fromResult(int result) {
    return result < 0 ? CompareChain.LESS : result > 0 ? CompareChain.GREATER
        : CompareChain.EQUAL;
  }

    @Override
    public final int getResult() {
    // No comparison has decided anything in this state, so the result is 0.
    return 0;
  }

    @Override
    public final CompareChain compare(int l, int r) {
    return fromResult(l < r ? -1 : l > r ? 1 : 0);
  }

    @Override
    public final CompareChain compare(boolean l, boolean r) {
    // true sorts after false; compareFalse below reverses this so that true sorts first.
    return fromResult(l == r ? 0 : l ? 1 : -1);
  }

    @Override
    public final CompareChain compareFalse(boolean l, boolean r) {
    return fromResult(l == r ? 0 : l ? -1 : 1);
  }
}
