package ads.core;

// Result of type 3 carrying an int code
public final class ErrorCodeResult extends com.google.android.gms.internal.ads.Ou3007u30078u3007_2 {
  public final int code;

  public ErrorCodeResult(int code) {
    super(3);
    this.code = code;
  }
}
