package ads.core;

// Factory that creates a new Ou3007u30078u3007_2 with argument 0
public final class ZeroValueFactory implements TypedCallback {
  @Override
  public final Object get() {
    return new com.google.android.gms.internal.ads.Ou3007u30078u3007_2(0);
  }
}
