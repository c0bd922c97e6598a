package app.flags;

/** {@link FeatureSupportCheck} accepting a value that {@link IntHelper} maps to a non-zero result. */
public final class IntPredicate implements FeatureSupportCheck {

  public static final FeatureSupportCheck INSTANCE = new IntPredicate();

  @Override
  public boolean isSupported(int wifiMode) {
    return IntHelper.fromNumber(wifiMode) != 0;
  }
}
