/*
 * Supplier that reads holder.target at call time, casts it to NativeAdContent and passes it
 * through 〇oO before returning it.
 */
package ads.core;

public final class ValueSupplier10 implements TypedCallback {
  public final TaskWrapper2 holder;

  public ValueSupplier10(TaskWrapper2 holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    NativeAdContent content = (NativeAdContent) holder.target;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(content);
    return content;
  }

  /**
   * Typed twin of get with an identical body.
   */
  public NativeAdContent getValue() {
    NativeAdContent content = (NativeAdContent) holder.target;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(content);
    return content;
  }
}
