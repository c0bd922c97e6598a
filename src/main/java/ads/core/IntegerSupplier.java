package ads.core;

import app.feature.TaggedPayload;

/**
 * Supplies the count of a {@link TaggedPayload}.
 */
public final class IntegerSupplier implements TypedCallback<Integer> {

  /** The payload holding the count. */
  public final TaggedPayload factory;

  /** @inheritDoc */
  @Override
  public final Integer get() {
    return factory.count;
  }

  /** Public constructor. */
  public IntegerSupplier(final TaggedPayload factory) {
    this.factory = factory;
  }
}
