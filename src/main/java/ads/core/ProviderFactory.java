/*
 * On each get, pulls a fresh value from the wrapped provider and wraps it in a new ProviderImpl,
 * so nothing is cached here.
 */
package ads.core;

import com.google.android.gms.internal.ads.u3007o8u30070_2;

public final class ProviderFactory implements TypedCallback<ProviderImpl> {
  public final Provider3<u3007o8u30070_2> provider;

  @Override
  public final ProviderImpl get() {
    u3007o8u30070_2 value = provider.get();
    return new ProviderImpl(value);
  }

  public ProviderFactory(final Provider3<u3007o8u30070_2> provider) {
    this.provider = provider;
  }
}
