/*
 * Accepts an int exactly when AlgorithmCodec.decode of it is non-zero; INSTANCE is a shared
 * singleton.
 */
package ads.core;

public final class NonZeroIntPredicate implements IntPredicate {
  public static final IntPredicate INSTANCE = new NonZeroIntPredicate();

  @Override
  public final boolean test(int it) {
    return AlgorithmCodec.decode(it) != 0;
  }
}
