package ads.core;

public final class ProviderSupplier implements TypedCallback {
  public final Provider3<CacheState> provider;

  public ProviderSupplier(Provider3<CacheState> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    CacheState SDK_SETTING = ((ValueSupplier10) this.provider).getValue();
    return new CacheStateHolder(SDK_SETTING);
  }
}
