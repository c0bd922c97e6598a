/*
 * Builds and holds one graph of lazily created providers that supply a preferences listener, a
 * config source, request dispatchers and an attribute loader. getInstance creates the singleton
 * once from the application context. It then registers and primes the listener and loads the
 * config source. When a flag is on, it also reads a JSON map of keys to string sets, prepares the
 * loader for each key and registers a listener holding that map. The two constructors taking
 * AppComponent2 fill the fields from a parent component instead of a passed-in clock and service.
 */
package ads.core;

import android.content.Context;

import app.dispatch.TaggedDispatcher;
import app.strings.StringDecoder;
import app.util5.Clock;
import ads.clicks.ProviderFactory;
import app.util3.AdSettings;
import ads.webview.SignalServices;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class AdsManager {
  /**
   * getInstance assigns this field; once it is non-null, later calls return it without repeating
   * any setup.
   */
  public static AdsManager sInstance;

  /**
   * What the untyped fields hold depends on the constructor; buildRequest casts dependency to
   * Clock and sharedProvider to a provider of ConfigSource.
   */
  public final Object component;
  public final Object dependency;
  public final Provider3<Context> contextProvider;
  public final Provider3<AdSettings> configProvider;
  public final Provider3<com.google.android.gms.internal.ads.O80_2> serviceProvider;
  public final Provider3<PrefsWatcher> runtimeProvider;
  public final Provider3<Clock> storageProvider;
  public final Object sharedProvider;
  public final Object networkProvider;
  public final Object loaderProvider;

  /**
   * Each factory is built only after the providers it takes have been assigned, so the field order
   * here follows the dependency order.
   */
  public AdsManager(Context context, Clock clock, AdSettings config, com.google.android.gms.internal.ads.O80_2 service) {
    this.component = this;
    this.dependency = clock;
    this.contextProvider = OptionalHolder.of(context);
    this.configProvider = OptionalHolder.of(config);
    this.serviceProvider = OptionalHolder.of(service);

    // Factories are wrapped in a caching provider unless they already are one.
    Provider3 watcherFactory = new ProviderFactory(contextProvider, configProvider, serviceProvider, 2);
    Object unset = LazyProvider.UNINITIALIZED;
    // Because the wrapper caches, the watcher that getInstance registers is the same one any later
    // get() returns.
    this.runtimeProvider = !(watcherFactory instanceof LazyProvider) ? new LazyProvider<>(watcherFactory) : watcherFactory;

    this.storageProvider = OptionalHolder.of(clock);
    Provider3 sourceFactory = new ProviderFactory(storageProvider, configProvider, serviceProvider, 3);
    this.sharedProvider = !(sourceFactory instanceof LazyProvider) ? new LazyProvider<>(sourceFactory) : sourceFactory;
    // Combines the clock holder with the cached config source, and the loader factory below
    // consumes the pair.
    this.networkProvider = new PairProvider(storageProvider, (Provider3) sharedProvider);
    Provider3 loaderFactory = new SwitchingProvider4(contextProvider, (Provider3) networkProvider, 0);
    this.loaderProvider = !(loaderFactory instanceof LazyProvider) ? new LazyProvider<>(loaderFactory) : loaderFactory;
  }

  /**
   * Synchronized on the class so that concurrent first calls build a single instance; after that,
   * the context argument is ignored.
   */
  public synchronized static AdsManager getInstance(Context context) {
    if (sInstance != null) {
      return sInstance;
    }

    // Keeps the application context rather than the caller's, since the singleton outlives any one
    // component.
    context = context.getApplicationContext();

    // Initialized before the FlagStore reads further down.
    ConfigFlags.initialize(context);

    SignalServices signalServices = SignalServices.instance;
    com.google.android.gms.ads.internal.util.Oo0_2 config =
        (com.google.android.gms.ads.internal.util.Oo0_2) signalServices.cacheProvider.get();
    config.〇O〇(context);
    Objects.requireNonNull(context);

    Clock clock = signalServices.buildInfo;
    Objects.requireNonNull(clock);
    com.google.android.gms.internal.ads.O80_2 service = signalServices.analytics;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(context, Context.class);
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(clock, Clock.class);
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(config, AdSettings.class);
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(service, com.google.android.gms.internal.ads.O80_2.class);
    sInstance = new AdsManager(context, clock, config, service);

    // Registers the watcher for preference changes, then calls it directly for two keys so it
    // reflects current values before any change arrives; the config source is loaded right after.
    PrefsWatcher watcher = sInstance.runtimeProvider.get();
    watcher.prefs.registerOnSharedPreferenceChangeListener(watcher);
    watcher.onSharedPreferenceChanged(watcher.prefs, StringDecoder.decode("", ""));
    watcher.onSharedPreferenceChanged(watcher.prefs, StringDecoder.decode("", ""));

    ((ConfigSource) sInstance.buildRequest().secondary).load();
    AttributeLoader loader = (AttributeLoader) ((Provider3) sInstance.loaderProvider).get();
    FlagStore flags = FlagStore.instance;
    // When this flag is false, the loader is still created but gets no prepared keys and no
    // listener.
    if (flags.reader.get(ConfigFlags.boolFlag61).booleanValue()) {
      HashMap<String, Set<String>> transform = new HashMap<>();
      JSONObject object;
      try {
        object = new JSONObject(flags.reader.get(ConfigFlags.stringFlag62));
      } catch(JSONException e) {
        AppLog.debugThrowable(StringDecoder.decode("", ""), e);
        return sInstance;
      }
      // Example: {"a":["x","x","y"],"b":5} gives a mapped to {x, y}; b is dropped because
      // optJSONArray returns null for a non-array, and the duplicate x collapses in the set.
      for (Iterator<String> iter = object.keys(); iter.hasNext();) {
        String key = iter.next();
        Set<String> inner = new HashSet<>();
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
          for (int i=0; i<array.length(); i++) {
            String value = array.optString(i);
            if (value != null) {
              inner.add(value);
            }
          }
          transform.put(key, inner);
        }
      }

      // Every kept key is passed to prepare, including a key whose array was empty.
      for (String domain: transform.keySet()) {
        loader.prepare(domain);
      }

      KeyAttributePair listener = new KeyAttributePair(loader, transform);
      // The add holds the loader's lock, so it does not interleave with other code synchronized on
      // the same loader.
      synchronized (loader) {
        loader.listeners.add(listener);
      }
    }
    return sInstance;
  }

  /**
   * Each call makes a new dispatcher, but all of them share the one cached ConfigSource; the casts
   * succeed only when dependency is a Clock and sharedProvider is a provider, as the first
   * constructor sets them.
   */
  public TaggedDispatcher buildRequest() {
    return new TaggedDispatcher((Clock) dependency, (ConfigSource) ((Provider3) sharedProvider).get());
  }

  /**
   * Here the service and clock come from factories over the parent's state, settings store,
   * executor and buffer providers rather than from arguments, and the name feeds the keyed loader
   * factory.
   */
  public AdsManager(AppComponent2 parent, Context context, String name) {
    this.component = this;
    this.dependency = parent;
    this.contextProvider = OptionalHolder.of(context);
    Provider3<AppState> stateProvider = parent.appState;
    Provider3<SettingsStore> settingsStoreProvider = parent.settingsStoreProvider;
    this.configProvider = (Provider3<AdSettings>) (Provider3) new SettingsFactory(contextProvider, stateProvider, settingsStoreProvider);
    StateBoundFactory serviceFactory = new StateBoundFactory(stateProvider, 1);
    Object unset = LazyProvider.UNINITIALIZED;
    this.serviceProvider = (Object) serviceFactory instanceof LazyProvider
        ? (Provider3<com.google.android.gms.internal.ads.O80_2>) (Provider3) serviceFactory
        : new LazyProvider<>(serviceFactory);
    WatcherFactory watcherFactory = WatcherFactoryHolder.INSTANCE;
    this.runtimeProvider = (Object) watcherFactory instanceof LazyProvider
        ? (Provider3<PrefsWatcher>) (Provider3) watcherFactory : new LazyProvider<>(watcherFactory);
    Provider3<Executor> executorProvider = parent.executor;
    Provider3<com.google.android.gms.internal.ads.oOo8O_2> adsProvider = parent.bufferHolder;
    DefaultsFactory defaults = ContextDefaults.instance;
    ExecutorBoundFactory clockFactory = new ExecutorBoundFactory(contextProvider, executorProvider, adsProvider, configProvider,
        serviceProvider, defaults, runtimeProvider, 8);
    this.storageProvider = (Object) clockFactory instanceof LazyProvider
        ? (Provider3<Clock>) (Provider3) clockFactory
        : new LazyProvider<>(clockFactory);
    Provider3 sourceFactory = new ClockBoundFactory(storageProvider, serviceProvider, runtimeProvider, 16);
    this.sharedProvider = !(sourceFactory instanceof LazyProvider) ? new LazyProvider<>(sourceFactory) : sourceFactory;
    // Unlike the other holders, this one accepts a null name.
    this.networkProvider = OptionalHolder.ofNullable(name);
    Provider3 loaderFactory = new KeyedFactory((Provider3) networkProvider, storageProvider, contextProvider, serviceProvider,
        runtimeProvider, 14);
    this.loaderProvider = !(loaderFactory instanceof LazyProvider) ? new LazyProvider<>(loaderFactory) : loaderFactory;
  }

  /**
   * Stores the parent, context, settings and name directly in the untyped fields, and builds only
   * the service, watcher and clock providers; loaderProvider refers to this manager itself.
   */
  public AdsManager(AppComponent2 parent, Context context, String name, AdSettings settings) {
    this.loaderProvider = this;
    this.networkProvider = parent;
    this.dependency = context;
    this.component = settings;
    this.sharedProvider = name;
    this.contextProvider = OptionalHolder.of(context);
    this.configProvider = OptionalHolder.of(settings);
    // Wraps the parent so that the factory can receive it as a provider.
    Provider3<AppComponent2> serviceConfigProvider = InstanceHolder.of(parent);
    ServiceConfigFactory serviceFactory = new ServiceConfigFactory(serviceConfigProvider, 20);
    Object unset = LazyProvider.UNINITIALIZED;
    this.serviceProvider = (Object) serviceFactory instanceof LazyProvider
        ? (Provider3<com.google.android.gms.internal.ads.O80_2>) (Provider3) serviceFactory
        : new LazyProvider<>(serviceFactory);
    WatcherFactory watcherFactory = WatcherFactoryHolder.INSTANCE;
    this.runtimeProvider = (Object) watcherFactory instanceof LazyProvider
        ? (Provider3<PrefsWatcher>) (Provider3) watcherFactory
        : new LazyProvider<>(watcherFactory);
    Provider3<Executor> executorProvider = parent.executor;
    Provider3<com.google.android.gms.internal.ads.oOo8O_2> adsProvider = parent.bufferHolder;
    DefaultsFactory defaults = ContextDefaults.instance;
    // Takes the same kinds of providers as the second constructor, but in a different order and
    // with 7 instead of 8 as the last argument.
    Provider3 clockFactory = new ExecutorBoundFactory(contextProvider, executorProvider, configProvider, adsProvider,
        serviceProvider, runtimeProvider, defaults, 7);
    this.storageProvider = !(clockFactory instanceof LazyProvider) ? new LazyProvider<>(clockFactory) : clockFactory;
  }
}
