package ads.core;

/** A predicate that accepts only 0 and 1. */
public final class ZeroOrOne implements IntPredicate {
  public static final IntPredicate INSTANCE = new ZeroOrOne();

  @Override
  public boolean test(int value) {
    return value == 0 || value == 1;
  }
}
