/*
 * Each get call reads the current value from the provider, which must be a ValueSupplier10, and
 * wraps it in a new CacheStateHolder.
 */
package ads.core;

public final class ProviderSupplier implements TypedCallback {
  public final Provider3<NativeAdContent> provider;

  public ProviderSupplier(Provider3<NativeAdContent> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    NativeAdContent SDK_SETTING = ((ValueSupplier10) this.provider).getValue();
    return new CacheStateHolder(SDK_SETTING);
  }
}
