/*
 * Returns the wrapped SignalsBundle's first value as it stands at each call.
 */
package ads.core;

public final class ValueSupplier4 implements TypedCallback {
  public final SignalsBundle source;

  @Override
  public final Object get() {
    return source.first;
  }

  public ValueSupplier4(final SignalsBundle source) {
    this.source = source;
  }
}
