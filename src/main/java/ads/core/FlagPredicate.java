package ads.core;

/**
 * An {@link IntPredicate} that accepts values whose {@link AlgorithmCodec} enum value is non-zero.
 */
public final class FlagPredicate implements IntPredicate {
  public static final IntPredicate INSTANCE = new FlagPredicate();

  @Override
  public final boolean test(int flag) {
    return AlgorithmCodec.decode(flag) != 0;
  }
}
