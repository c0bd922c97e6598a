package app.flags;

/** Accepts a value when {@link FeatureSupport} maps it to a non-zero result. */
public final class NonZeroIntPredicate implements FeatureSupportCheck {

  public static final FeatureSupportCheck INSTANCE = new NonZeroIntPredicate();

  @Override
  public boolean isSupported(int i) {
    return SourceTypes.fromNumber(i) != 0;
  }
}
