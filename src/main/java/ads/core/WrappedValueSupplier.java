/*
 * TypedCallback whose get reads source.wrapped anew on each call and casts it to
 * u30070u3007u30070ooo_2.
 */
package ads.core;

public final class WrappedValueSupplier implements TypedCallback {
  public final ValueHolder source;

  public WrappedValueSupplier(ValueHolder source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return (com.google.android.gms.internal.ads.u30070u3007u30070ooo_2) (Object) source.wrapped;
  }
}
