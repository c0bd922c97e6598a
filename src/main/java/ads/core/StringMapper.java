package ads.core;

/**
 * Wraps a string in a {@link StringValueWriter}.
 */
public final class StringMapper implements Transformer {

  /** @inheritDoc */
  @Override
  public final Object apply(final Object string) {
    return new StringValueWriter((String) string, 4);
  }

  /** The singleton instance of this class. */
  public static final StringMapper INSTANCE = new StringMapper();
}
