package ads.core;

public final class ProviderSupplier implements Factory {
  public final Provider2<CacheState> provider;

  public ProviderSupplier(Provider2<CacheState> provider) {
    this.provider = provider;
  }

  @Override
  public final Object create() {
    CacheState SDK_SETTING = ((ValueSupplier10) this.provider).getValue();
    return new CacheStateHolder(SDK_SETTING);
  }
}
