package ads.core;

import java.util.Comparator;

public final class ComparisonChainImpl extends ComparisonChainBase {
    @Override
    public final <T> ComparisonChainBase compare(T l, T r, Comparator<T> comparator) {
    return fromResult(comparator.compare(l, r));
  }

  public static final ComparisonChainBase fromResult(int result) {
    return result < 0 ? ComparisonChainBase.LESS : result > 0 ? ComparisonChainBase.GREATER
        : ComparisonChainBase.EQUAL;
  }

    @Override
    public final int getResult() {
    return 0;
  }

    @Override
    public final ComparisonChainBase compare(int l, int r) {
    return fromResult(l < r ? -1 : l > r ? 1 : 0);
  }

    @Override
    public final ComparisonChainBase compare(boolean l, boolean r) {
    return fromResult(l == r ? 0 : l ? 1 : -1);
  }

    @Override
    public final ComparisonChainBase compareFalse(boolean l, boolean r) {
    return fromResult(0);
  }
}
