package ads.core;

public final class ValueSupplier4 implements TypedCallback {
  public final SignalsBundle source;

  @Override
  public final Object supply() {
    return source.first;
  }

  public ValueSupplier4(final SignalsBundle source) {
    this.source = source;
  }
}
