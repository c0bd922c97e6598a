/*
 * Supplier that calls provider.get() on each get and returns that result's 〇O8 field; the
 * slotToken argument is not kept.
 */
package ads.core;

public final class ResponseSupplier implements TypedCallback<RequestCounter> {
  public final Provider3<com.google.android.gms.internal.ads.OO0O_2> provider;

  public ResponseSupplier(SlotToken slotToken, Provider3<com.google.android.gms.internal.ads.OO0O_2> provider) {
    this.provider = provider;
  }

  @Override
  public RequestCounter get() {
    return provider.get().〇O8;
  }
}
