/*
 * Produces a ConfigHolder2 on demand from the settings provider, building a new holder on every
 * get call instead of caching one.
 */
package ads.core;

import android.content.Context;

public final class ProviderFactory2 implements TypedCallback<ConfigHolder2> {

  public final Provider3<Context> contextProvider;
  public final Provider3<AbstractProviderFactory> settingsProvider;

  public ProviderFactory2(Provider3<Context> context, Provider3<AbstractProviderFactory> handlerThreadProvider2) {
    this.contextProvider = context;
    this.settingsProvider = handlerThreadProvider2;
  }

  @Override
  public final ConfigHolder2 get() {
    Context contextHolder = this.contextProvider.get();
    AbstractProviderFactory settings = this.settingsProvider.get();
    // The holder wraps the settings object just as the provider returned it.
    return new ConfigHolder2(settings);
  }


}
