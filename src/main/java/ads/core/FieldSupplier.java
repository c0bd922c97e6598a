/*
 * Supplies the AdConfigParcel held in a ModuleState's target. Both accessors read it afresh on
 * each call and pass it to the same check before returning it.
 */
package ads.core;

public final class FieldSupplier implements TypedCallback {
  public final ModuleState source;

  public FieldSupplier(ModuleState source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if target holds some other type.
    AdConfigParcel cachedValue = (AdConfigParcel) this.source.target;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(cachedValue);
    return cachedValue;
  }

  /** Returns the holder's value after checking it. */
  public final AdConfigParcel getCachedValue() {
    AdConfigParcel cachedValue = (AdConfigParcel) this.source.target;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(cachedValue);
    return cachedValue;
  }
}
