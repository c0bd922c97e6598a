package ads.core;

/** Supplies the wrapped provider's value after passing it to a check. */
public final class DelegatingSupplier implements TypedCallback {
  public final Provider3<com.google.android.gms.internal.ads.oOo8O_2> delegate;

  @Override
  public final Object get() {
    com.google.android.gms.internal.ads.oOo8O_2 loop = delegate.get();
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(loop);
    return loop;
  }

  public DelegatingSupplier(
      ConfigSource source, Provider3<com.google.android.gms.internal.ads.oOo8O_2> delegate) {
    this.delegate = delegate;
  }
}
