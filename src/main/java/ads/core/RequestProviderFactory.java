/*
 * Builds a service bundle from three injected providers. It first reads settings from the shared
 * signal cache, either directly or under the source's lock, depending on a flag. When the prefetch
 * count flag is positive and the settings gate passes, the registry creates a loader result. That
 * result is wrapped in a composite bundle whose primary task is scheduled on the shared background
 * executor. In every other case it returns a plain default bundle.
 */
package ads.core;

import android.content.Context;

import ads.webview.SignalServices;

public final class RequestProviderFactory implements TypedCallback<ServiceBundle<IxroLinFactory2, PlaybackController>> {
  public final Provider3<Context> contextProvider;
  public final Provider3<SchedulerConfig> signalsProvider;
  public final Provider3<AdLoaderRegistry> loaderProvider;

  @Override
  public final ServiceBundle<IxroLinFactory2, PlaybackController> get() {
    Context context = contextProvider.get();
    SchedulerConfig config = signalsProvider.get();
    AdLoaderRegistry registry = loaderProvider.get();
    FlagEntry<Boolean> lockFreeFlag = ConfigFlags.lockFreeSettingsRead;
    FlagProvider flags = FlagProvider.instance;
    JsonConfig settings;
    // Settings are read under the source's lock unless the lock-free flag is set.
    if (flags.store.get(lockFreeFlag).booleanValue()) {
      settings =
          ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get())
              .〇oO();
    } else {
      com.google.android.gms.ads.internal.util.Oo0_2 source =
          (com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get();
      synchronized (source.O8〇oO8〇88) {
        settings = source.〇oO();
      }
    }
    // Null settings count as disabled.
    boolean settingsEnabled = settings != null && settings.enabled;
    FlagEntry<Integer> prefetchFlag = ConfigFlags.prefetchCount;
    // A prefetch count of 0 or below skips loader creation and falls through to the plain default
    // bundle.
    if (flags.store.get(prefetchFlag).intValue() > 0) {
      FlagEntry<Boolean> requireFlag = ConfigFlags.requireSettingsEnabled;
      // When requireSettingsEnabled is false, the loader is built even if the settings are null.
      // When it is true, the settings must be non-null and enabled.
      if (!flags.store.get(requireFlag).booleanValue() || settingsEnabled) {
        TaskWrapperHolder taskHolder = new TaskWrapperHolder<>();
        LoaderResult result =
            registry.create(
                com.google.android.gms.internal.ads.O8O_2.〇8〇0,
                context,
                config,
                new TaskWrapper(taskHolder));
        // The same background executor runs the scheduled primary task and is also handed to the
        // composite bundle.
        DelegatingExecutorService executor = ExecutorHolder.background;
        return new com.google.android.gms.internal.ads.OOu3007o880_2<>(
            new com.google.android.gms.internal.ads.Ou300708u3007oo_2<>(
                new com.google.android.gms.internal.ads.OO80o_2<>()),
            new ScheduledTask<>(result.primary, executor),
            result.secondary,
            ((com.google.android.gms.internal.ads.u30070u3007_2) result.primary).〇Ooo.O〇0O8Oo,
            executor);
      }
    }
    return new com.google.android.gms.internal.ads.OO80o_2<>();
  }

  /**
   * Go by the assignments, not the parameter names: the first argument supplies the Context and
   * the second supplies the SchedulerConfig.
   */
  public RequestProviderFactory(Provider3<Context> signalsSupplier2, Provider3<SchedulerConfig> signalsSupplier, Provider3<AdLoaderRegistry> loaderSupplier) {
    this.contextProvider = signalsSupplier2;
    this.signalsProvider = signalsSupplier;
    this.loaderProvider = loaderSupplier;
  }
}
