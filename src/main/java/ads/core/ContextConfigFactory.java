/*
 * Builds a new ContextConfig on every get() from the current Context and the ad unit id of the
 * current AdResponseParams. Both are fetched from their providers at call time, and the executor
 * argument is not stored.
 */
package ads.core;

import android.content.Context;

public final class ContextConfigFactory implements TypedCallback<ContextConfig> {

  public final Provider3<Context> contextProvider;
  public final Provider3<AdResponseParams> settingsProvider;

  public ContextConfigFactory(TaskWrapper2 executor, Provider3<Context> contextProvider,
      Provider3<AdResponseParams> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final ContextConfig get() {
    Context context = (Context) (Object) contextProvider.get();
    AdResponseParams settings = (AdResponseParams) (Object) settingsProvider.get();

    return new ContextConfig(context, settings.adUnitId);
  }
}
