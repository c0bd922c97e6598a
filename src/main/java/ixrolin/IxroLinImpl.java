/*
 * Builds, inside a single constructor, a graph of Provider3 objects that produce the ad request
 * controller, the request signal providers and many listener sets, and stores each one in a public
 * final field. Each provider is handed the providers it depends on, so the assignments run in
 * dependency order and a field can only take fields assigned before it. Scoped providers go
 * through a LazyProvider, and groups of providers are merged into CombinedSetSupplier instances or
 * into string-keyed maps. The overriding methods then read from this graph: the controller and the
 * signal provider set come from their providers, a subcomponent is created on each call, and two
 * values are read straight from constructor arguments.
 */
package ixrolin;

import ads.core.*;

import ads.core.AdsEventListener;
import ads.core.CacheStats;
import ads.core.ChainedLoader;
import ads.core.ClientContext;
import ads.core.ConfigSource;
import ads.core.AppComponent2;
import ads.core.ServiceConfig;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import ads.core.Provider3;
import ads.core.ComponentProvider3;
import ads.core.SwitchingProvider2;
import ads.core.ServiceSupplier;
import ads.core.SwitchingProvider4;
import ads.core.ServiceFactory6;
import ads.core.LazyProvider;
import ads.core.CombinedSetSupplier;
import ads.core.AdLoaderProvider;
import ads.core.AdLoaderRegistry2;
import ads.core.AdRequestController;
import ads.core.AdRequestHandler;
import ads.core.AdRequestListener;
import ads.core.AdRequestLoader;
import ads.core.AdResponseParams;
import ads.core.AdSignalRequester;
import ads.core.AdSignalTask;
import ads.core.AsyncProvider;
import ads.core.AsyncRequestLauncher;
import ads.core.AsyncSignalProvider;
import ads.core.BundleSignalSupplier;
import ads.core.CacheTrigger;
import ads.core.ComponentPair;
import ads.core.ContextFactory;
import ads.core.ContextSupplier;
import ads.core.ContextualFutureSupplier;
import ads.core.CookieSetter;
import ads.core.DatabaseTransactor;
import ads.core.DurationRecorder;
import ads.core.EventLog;
import ads.core.ExecutableFuture;
import ads.core.FetchTask;
import ads.core.FlagUpdateHandler;
import ads.core.KeyProvider;
import ads.core.LatencyListener;
import ads.core.Listener;
import ads.core.ListenerBroadcaster;
import ads.core.ListenerLogger;
import ads.core.MapEventHandler;
import ads.core.PackageInfoBundler;
import ads.core.ProviderRegistry;
import ads.core.RemoteCallHandler;
import ads.core.ScheduledRequestHandler;
import ads.core.SignalBundleTask;
import ads.core.SignalCollector;
import ads.core.SignalGenerator;
import ads.core.SignalJsonBuilder;
import ads.core.SignalListener;
import ads.core.StateListener;
import ads.core.StringPair;
import ads.core.Task;
import ads.core.TaskFactory;
import ads.core.TaskProviderFactory;
import ads.core.TaskRegistry;
import ads.core.TaskSetRunner;
import ads.core.TokenState;
import ads.core.UrlProcessor;
import ads.core.LoaderOptions;
import ads.core.RequestLoader;
import ads.core.ServiceSource;
import ads.core.SignalProviderFactory;
import ads.core.TaskHolder;
import ads.core.IntTriple;

/**
 * Wires the providers of the ad request graph. A provider that must be built only once is
 * wrapped in a {@link CachingProvider} unless it already is one.
 */
public final class IxroLinImpl extends IxroLin {
  /**
   * Reference to this component, kept as a field so it can be wrapped as a provider and passed to
   * each subcomponent. As a field initializer it is assigned before the constructor body runs, so
   * it is already non-null when componentProvider wraps it.
   */
  public final IxroLinImpl self = this;

  /**
   * App-level component whose provider fields (context, clock, executors, storage and more) are
   * inputs to many factories below; createLoader also passes it to every subcomponent it builds.
   */
  public final AppComponent2 appModule;

  /**
   * Client context kept for getRenderer, which reads its config at call time; the same object also
   * feeds dataStoreFactory, bundle, clientName, stringPair and appContextProvider, and is exposed
   * again through clientContextProvider.
   */
  public final ClientContext eventRouter;

  /**
   * Task scope read directly by getListener; the same object is the first input of every
   * ScopeListenerSetFactory and of the factory behind signalProviderSet.
   */
  public final TaskScope configHolder;

  /**
   * Built from appInfoModule and the app context without a LazyProvider; it is among the most
   * widely shared inputs, reaching request handlers, signal providers and resource factories.
   */
  public final Provider3<Context> applicationContext;

  /**
   * Raw provider built from appInfoModule and the app component's cursor provider; it feeds
   * adsRequestProvider, adRequestFactory, deviceProfile, adResponseProvider and sessionHolder.
   */
  public final Provider3 contextBindings;

  public final Provider3<com.google.android.gms.internal.ads.u3007u3007u30078o_2> adsRequestProvider;

  public final Provider3<Ref<Listener>> pageProvider;

  public final Provider3<String> userAgentSource;

  public final Provider3<AdResponseParams> dataStoreFactory;

  public final Provider3<com.google.android.gms.internal.ads.u3007o8OOoO0_2> jsonSerializer;

  public final Provider3<String> settingsKey;

  public final Provider3<com.google.android.gms.internal.ads.u3007o08o_2> adInfoProvider;

  public final Provider3<AdSizeHolder> adSizeProvider;

  public final Provider3<com.google.android.gms.internal.ads.u3007o8ou3007OOo_2> executorService;

  public final Provider3<Ref<Listener>> listenerRef;

  public final Provider3<RequestConfigStore> adRequestFactory;

  public final Provider3<AdRequestListener> networkStatus;

  public final Provider3<PackageSettings> appContext;

  public final Provider3<SignalCollector> deviceProfile;

  public final Provider3<Ref<Listener>> scheduledTaskSet;

  public final Provider3<com.google.android.gms.internal.ads.u300788O_2> eventBusProvider;

  public final Provider3<Set<Ref<Listener>>> clientSignalProvider;

  public final Provider3<Set<Ref<Listener>>> backupSignalSet;

  public final Provider3<SignalJsonBuilder> signalJsonBuilder;

  public final Provider3<Ref<Listener>> listenerGroup;

  public final Provider3<IntTriple> threadPoolConfig;

  public final Provider3<IntTriple> backgroundPoolConfig;

  /**
   * Map from the two pool keys assembled in the constructor to their own lazily wrapped pool
   * configuration providers, primary first and background second.
   */
  public final Provider3<Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple>> threadPoolConfigs;

  public final Provider3<ListenerLogger> listenerLogger;

  public final Provider3<Set<Ref<AdsEventListener>>> adsEventListeners;

  /**
   * Raw single-entry set supplier around TcfTrackerManagerFactory.INSTANCE with no set providers;
   * durationRecorder is its one consumer here.
   */
  public final Provider3 primarySet;

  public final Provider3<DurationRecorder> durationRecorder;

  public final Provider3 secondarySet;

  public final Provider3<LifecycleHolder> lifecycleHolder;

  public final Provider3<Ref<AdsEventListener>> lifecycleListenerRef;

  public final Provider3<Set<Ref<AdsEventListener>>> adsListenerSet;

  public final Provider3<CacheStats> cacheStats;

  public final Provider3<LatencyListener> latencyListener;

  public final Provider3<Ref<AdsEventListener>> adsListenerRef;

  public final Provider3<Set<Ref<AdsEventListener>>> combinedListeners;

  public final Provider3 scheduler;

  public final Provider3<ScheduledRequestHandler> scheduledRequestHandler;

  public final Provider3<Context> appContextProvider;

  public final Provider3<ApplicationInfo> applicationInfo;

  public final Provider3<PackageInfo> packageInfo;

  public final Provider3<ExecutableFuture<String>> packageNameFuture;

  public final Provider3<app.util3.AdSettings> adSettings;

  public final Provider3<com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2> adResponseProvider;

  public final Provider3<TokenState> tokenState;

  public final Provider3<String> clientName;

  public final Provider3<SignalGenerator> signalGenerator;

  public final Provider3<AdLoaderProvider> adLoaderProvider;

  public final Provider3<TaskProviderFactory> taskProviderFactory;

  public final Provider3<String> appIdProvider;

  public final Provider3<Set<String>> nameSet;

  public final Provider3<SpecProvider> requestSpec;

  public final Provider3<FetchTask> fetchTask;

  public final Provider3<SignalProviderFactory> signalProviderFactory;

  public final Provider3 settingsHolder;

  public final Provider3<Bundle> bundle;

  public final Provider3<ActivityHolder> activityHolder;

  public final Provider3<ContextualFutureSupplier> contextualFuture;

  public final Provider3<PackageInfoBundler> packageInfoBundler;

  public final Provider3<ProviderRegistry> providerRegistry;

  public final Provider3<SessionHolder> sessionHolder;

  public final Provider3<SdkConfigHolder> configHolder2;

  public final Provider3<ExecutableFuture<String>> sdkNameFuture;

  public final Provider3<DeviceIdSource> deviceIdProvider;

  public final Provider3<ResourceProvider> resourceProvider;

  public final Provider3<ContextSupplier> contextSupplier;

  public final Provider3<TaskFactory> taskFactory;

  public final Provider3<AsyncSignalProvider> asyncSignalProvider;

  public final Provider3<RequestBuilderHolder> requestBuilderHolder;

  public final Provider3<AsyncProvider> asyncProvider;

  public final Provider3<SignalBundleTask> signalBundleTask;

  public final Provider3<com.google.android.gms.internal.ads.u3007o8u30070_2> adSignalProvider;

  public final Provider3<AdSignalTask> adSignalTask;

  public final Provider3<Task> taskSpec;

  public final Provider3<com.google.android.gms.internal.ads.Oou30078o_2> adRequestSourceProvider;

  public final Provider3<BundleSignalSupplier> bundleSignalSupplier;

  public final Provider3<String> signalFieldName;

  public final Provider3<RemoteConfigLoader> remoteConfigLoader;

  public final Provider3<RouterSource> clockHolder;

  public final Provider3<TaskProvider> sessionSupplier;

  public final Provider3<SignalSupplier> signalSupplier;

  public final Provider3<DelayedSupplier> contextCache;

  public final Provider3<ConfigFetcher2> contextBinding;

  /**
   * Combined supplier over the 32 signal providers listed in the constructor; taskSetRunner runs
   * against it, and signalParams receives that runner.
   */
  public final Provider3<Set<SignalProvider<? extends Writable<Bundle>>>> bundleSetProviders;

  public final Provider3<TaskSetRunner<Bundle>> taskSetRunner;

  public final Provider3<SignalRequest3> signalParams;

  public final Provider3<DatabaseHelper> tagHolder;

  public final Provider3<DatabaseTransactor> databaseTransactor;

  public final Provider3<ServiceRegistry> serviceRegistry;

  public final Provider3<CacheTrigger> cacheTrigger;

  public final Provider3<Ref<Listener>> listenerRef2;

  public final Provider3<Set<Ref<Listener>>> listenerSet2;

  public final Provider3<SignalProviderSet> signalProviderSet;

  public final Provider3<Ref<SignalListener>> signalListenerRef;

  public final Provider3<Ref<SignalListener>> signalListenerRef2;

  public final Provider3<AdRequestHandler> adRequestHandler;

  public final Provider3<Ref<SignalListener>> signalListenerRef3;

  public final Provider3<Ref<SignalListener>> signalListenerRef4;

  public final Provider3<Set<Ref<SignalListener>>> signalListenerSet;

  public final Provider3<Set<Ref<SignalListener>>> signalListenerSet2;

  public final Provider3<Ref<SignalListener>> signalListenerRef5;

  public final Provider3 requestSourceHolder;

  public final Provider3<Ref<SignalListener>> signalListenerRef6;

  public final Provider3<Set<Ref<SignalListener>>> signalListenerSet3;

  public final Provider3<SignalSetHolder> signalSetHolder;

  public final Provider3<Ref<StateListener>> stateListenerRef;

  public final Provider3<Set<Ref<StateListener>>> stateListenerSet;

  public final Provider3<ads.core.ConsentBroadcaster> permissionProvider;

  public final Provider3<AdSignalRequester> signalRequester;

  public final Provider3 sensorProvider;

  /**
   * Map with one string-keyed entry, the sensorProvider; taggedDispatcherProvider pairs it with
   * callbackMap.
   */
  public final Provider3<Map<String, AdSignalCache>> mapProvider;

  public final Provider3<CookieSetter> cookieSetter;

  public final Provider3<CookieSetter> cookieSetter2;

  public final Provider3<ConfigSource> configSource;

  public final Provider3<ConfigSource> configSource2;

  public final Provider3<FlagUpdateHandler> flagUpdateHandler;

  public final Provider3<MapEventHandler> mapEventHandler;

  public final Provider3<MapEventHandler> mapEventHandler2;

  public final Provider3<MapEventHandler> mapEventHandler3;

  /**
   * Eight string-keyed providers built through ListenerBuilder; taggedDispatcherProvider pairs it
   * with the one-entry sensor map.
   */
  public final Provider3<Map<String, CallbackRef>> callbackMap;

  public final Provider3<app.dispatch.TaggedDispatcher> taggedDispatcherProvider;

  public final Provider3<ads.core.AdapterLoadReporter> requestHolder;

  public final Provider3<TaskRegistry> taskRegistry;

  public final Provider3<EventLog> eventLog;

  public final Provider3<StringPair> stringPair;

  public final Provider3<UrlProcessor> urlProcessor;

  /**
   * Exposes this component itself as a provider so factories built here, such as
   * asyncRequestLauncher, remoteCallHandler, keyProvider and adLoaderSource, can be handed it.
   */
  public final Provider3<IxroLin> componentProvider;

  public final Provider3<AsyncRequestLauncher> asyncRequestLauncher;

  public final Provider3<LoaderPipeline<LoadRequest, AdLoadState, com.google.android.gms.internal.ads.oOO00o00_2>> primaryPipeline;

  public final Provider3<RemoteCallHandler> remoteCallHandler;

  public final Provider3<LoaderPipeline<LoadRequest, AdLoadState, com.google.android.gms.internal.ads.u3007O8OO_2>> secondaryPipeline;

  public final Provider3<RequestLoader<LoadRequest>> pipelineLoader;

  public final Provider3<KeyProvider> keyProvider;

  public final Provider3<AdSignalWrapper> adSignalWrapper;

  public final Provider3<RequestLoader<LoadRequest>> keyedLoader;

  public final Provider3<ParcelProvider> parcelProvider;

  public final Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> timerProvider;

  public final Provider3<ServiceSource> serviceSource;

  public final Provider3<AdLoaderSource> adLoaderSource;

  public final Provider3<ClientContext> clientContextProvider;

  public final Provider3<TaskScope> taskScopeProvider;

  public final Provider3<SignalCacheHolder> signalCacheProvider;

  /**
   * Four string-keyed loaders: the pipeline loader, the keyed loader, the ad loader source and the
   * signal cache provider; adLoaderRegistry is built over this map.
   */
  public final Provider3<Map<String, RequestLoader<LoadRequest>>> adLoaderMap;

  public final Provider3<AdLoaderRegistry2<LoadRequest>> adLoaderRegistry;

  public final Provider3<LoaderListProvider<LoadRequest>> loaderListProvider;

  public final Provider3<Ref<PendingRequest>> adRequestRef;

  public final Provider3<Ref<PendingRequest>> pendingRequests;

  public final Provider3<Set<Ref<PendingRequest>>> pendingRequestSet;

  public final Provider3<ListenerBroadcaster> listenerBroadcaster;

  public final Provider3<ComponentPair> componentPairProvider;

  public final Provider3<QueryBuilder> queryBuilder;

  public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> libraryProvider;

  public final Provider3<TaskHolder> taskHolder;

  public final Provider3<ContextHolder> sessionTracker;

  public final Provider3<RequestParams2> requestParams;

  public final Provider3<AdRequestLoader> adRequestLoader;

  /**
   * Map whose single value is itself a provider of AdRequestLoader rather than a loader;
   * chainedLoader receives it.
   */
  public final Provider3<Map<String, Provider3<AdRequestLoader>>> loaderMap;

  public final Provider3<ChainedLoader> chainedLoader;

  /**
   * Root of the request graph, returned by getLoader; its factory takes twelve providers, so it is
   * assigned near the end once all of them exist.
   */
  public final Provider3<AdRequestController<LoadRequest>> adRequestController;

  public final Provider3<Set<Ref<AdClickListener>>> clickListenersFromModule;

  public final Provider3<Set<Ref<AdClickListener>>> clickListenersFromScope;

  public final Provider3<Ref<AdImpressionListener>> impressionListenerRef;

  public final Provider3<Set<Ref<AdImpressionListener>>> impressionListenersFromModule;

  public final Provider3<Set<Ref<AdImpressionListener>>> impressionListenersFromScope;

  public final Provider3<ImpressionLogger> impressionLogger;

  public final Provider3<Ref<AdImpressionListener>> impressionLoggerRef;

  public final Provider3<Ref<AdClosedListener>> closedListenerRef;

  public final Provider3<Ref<AdClosedListener>> closedExecutorListenerRef;

  public final Provider3<Set<Ref<AdClosedListener>>> closedListenersFromModule;

  public final Provider3<Set<Ref<AdClosedListener>>> closedListenersFromScope;

  public final Provider3<Set<Ref<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> adEventListenersFromScope;

  public final Provider3<Ref<AdOpenedListener>> openedListenerRef;

  public final Provider3<Ref<AdOpenedListener>> openedExecutorListenerRef;

  public final Provider3<Set<Ref<AdOpenedListener>>> openedListenersFromModule;

  public final Provider3<Set<Ref<AdOpenedListener>>> openedListenersFromScope;

  public final Provider3<Set<Ref<AdFailedListener>>> failedListenersFromScope;

  public final Provider3<Set<Ref<AdLeftApplicationListener>>> leftApplicationListenersFromScope;

  public final Provider3<Ref<AdLoadedListener>> loadedListenerRef;

  public final Provider3<Ref<AdLoadedListener>> loadedExecutorListenerRef;

  public final Provider3<Ref<AdLoadedListener>> loadedNetworkListenerRef;

  public final Provider3<Set<Ref<AdLoadedListener>>> loadedListenersFromModule;

  public final Provider3<Set<Ref<AdLoadedListener>>> loadedListenersFromScope;

  public final Provider3<Set<Ref<AdLoadedListener>>> extraLoadedListenersFromScope;

  public final Provider3<Ref<AdLoadedListener>> loadedCacheListenerRef;

  public final Provider3<Set<Ref<AppEventReceiver>>> appEventListenersFromModule;

  public final Provider3<Set<Ref<AppEventReceiver>>> appEventListenersFromScope;

  public final Provider3<Set<Ref<AppEventReceiver>>> appEventListeners;

  public final Provider3<AppEventDispatcher> appEventDispatcher;

  public final Provider3<Set<Ref<ContextEventListener>>> contextEventListeners;

  public final Provider3<Set<Ref<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> apiListeners;

  public final Provider3<Set<Ref<VideoEventListener>>> videoListeners;

  public final Provider3<Set<Ref<MetadataReceiver>>> metadataListenersFromScope;

  public final Provider3<Set<Ref<MetadataReceiver>>> metadataListeners;

  public final Provider3<MetadataDispatcher> metadataDispatcher;

  public final Provider3<Set<Ref<PaidEventReceiver>>> paidEventListeners;

  public final Provider3<Set<Ref<TransactionListener>>> serverTransactionListeners;

  /**
   * Takes the app component, four modules and the scoped values this component binds.
   * requestListenerModule feeds each ListenerBindingFactory paired with tokenState,
   * contextListenerModule only pageProvider, signalListenerModule only signalListenerRef3, and
   * eventListenerModule every TripleDependencyFactory; appInfoModule feeds applicationContext,
   * contextBindings and adSettings. The task scope, client context, component pair, ad size and
   * request source arguments are each wrapped as providers somewhere below.
   */
  public IxroLinImpl(AppComponent2 appModuleParam,
      app.stub.NoOpRpcBridge requestListenerModule,
      ads.overlay.IntentLauncher contextListenerModule,
      com.google.android.gms.internal.ads.ou30070u3007OoO_2 signalListenerModule,
      app.json.JsonConverter eventListenerModule, TaskScope configHolderParam,
      ClientContext eventRouterParam, SlotToken appInfoModule, ComponentPair componentPairParam,
      AdSizeHolder adSizeParam, com.google.android.gms.internal.ads.Oou30078o_2 adRequestSourceParam) {
    // Plain constructor arguments are stored first. From here each field is assigned only after
    // every provider it takes, because reading a final field by simple name before its assignment
    // does not compile, and reading it through this. yields null.
    appModule = appModuleParam;
    eventRouter = eventRouterParam;
    configHolder = configHolderParam;
    applicationContext = new ContextHolder(appInfoModule, appModuleParam.appContext);
    contextBindings = new LoaderFactorySource(appInfoModule, appModuleParam.cursorProvider);
    // Unscoped factory with two inputs and a trailing integer passed through unchanged; the same
    // factory classes are reused below with other inputs and integers, and several instances
    // differ only in that integer.
    Provider3 adsRequestUnscoped = new TwoDependencyFactory(applicationContext, contextBindings, 24);
    Object uninitialized = LazyProvider.UNINITIALIZED;
    // Wraps the factory in a LazyProvider unless it already is one, so wrappers never nest; the
    // same test recurs for every scoped provider below, and each wrapper it creates belongs to
    // this component instance.
    adsRequestProvider = !(adsRequestUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adsRequestUnscoped) : adsRequestUnscoped;
    // Casting through the raw Provider3 changes the generic argument with no runtime check, since
    // generics are erased; a wrong element type would only surface as a ClassCastException where a
    // typed get() result is used.
    pageProvider = (Provider3<Ref<Listener>>) (Provider3) new ListenerBindingFactory(contextListenerModule,
        adsRequestProvider);
    userAgentSource = new PackageNameProvider(applicationContext);
    dataStoreFactory = new AdResponseParamsFactory(eventRouterParam);
    jsonSerializer = (Provider3<com.google.android.gms.internal.ads.u3007o8OOoO0_2>) (Provider3) new ComponentProvider3(
        dataStoreFactory, 10);
    // The source is a shared static field, so the test below puts a new LazyProvider around it for
    // each component instance unless the shared object is itself a LazyProvider.
    Provider3 settingsKeyFactory = ConfigHolder5.defaultLimiter;
    // The test is written inverted here; the cast to Object keeps the instanceof legal whatever
    // the static type's relation to LazyProvider, and the outcome matches the ternary form used
    // elsewhere.
    settingsKey = (Object) settingsKeyFactory instanceof LazyProvider
        ? (Provider3<String>) (Provider3) settingsKeyFactory
        : new LazyProvider<>(settingsKeyFactory);
    // Five inputs, mixing app component fields with providers built just above; adInfoProvider
    // later also feeds executorService, listenerLogger and serviceSource.
    Provider3 adInfoUnscoped = new FiveDependencyFactory(appModuleParam.appContext, userAgentSource,
        appModuleParam.appScope, jsonSerializer, settingsKey, 6);
    adInfoProvider = !(adInfoUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adInfoUnscoped) : adInfoUnscoped;
    adSizeProvider = InstanceValue.ofNullable(adSizeParam);
    // Combines ad info with the ad size argument; executorService is then reused by listenerRef,
    // signalListenerRef2, pendingRequests and the closed, opened and loaded executor listener
    // references.
    Provider3 executorServiceUnscoped = new SwitchingProvider4(adInfoProvider, adSizeProvider, 8);
    executorService = !(executorServiceUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(executorServiceUnscoped) : executorServiceUnscoped;
    // Static provider used as an input by dozens of factories below and never wrapped; in a few
    // places it goes through a raw Provider3 cast to fit a differently typed parameter.
    Provider3 executorFactory = EnvironmentHolder.INSTANCE;
    Provider3 listenerRefUnscoped = new TwoDependencyFactory(executorService, executorFactory, 12);
    listenerRef = !(listenerRefUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(listenerRefUnscoped) : listenerRefUnscoped;
    Provider3 adRequestFactoryUnscoped = new TwoDependencyFactory(appModuleParam.identityHolder, contextBindings, 14);
    adRequestFactory = !(adRequestFactoryUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adRequestFactoryUnscoped) : adRequestFactoryUnscoped;
    Provider3 networkStatusUnscoped = new SwitchingProvider2(adRequestFactory,
        appModuleParam.identityHolder, 8);
    networkStatus = !(networkStatusUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(networkStatusUnscoped) : networkStatusUnscoped;
    Provider3 appContextUnscoped = new ComponentProvider3(settingsKey, 17);
    appContext = !(appContextUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(appContextUnscoped) : appContextUnscoped;
    Provider3 deviceProfileUnscoped = new ThreeDependencyFactory(appContext, appModuleParam.signalConfigProvider,
        contextBindings, 3);
    deviceProfile = !(deviceProfileUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(deviceProfileUnscoped) : deviceProfileUnscoped;
    // One of four ProviderFactory instances built over networkStatus, executorFactory and
    // deviceProfile; the others are signalListenerRef4, stateListenerRef and
    // loadedNetworkListenerRef, and the four differ only in the trailing integer, 28 here and 26,
    // 27 and 29 for the rest.
    Provider3 scheduledTaskSetUnscoped = new ads.clicks.ProviderFactory(networkStatus, executorFactory,
        deviceProfile, 28);
    this.scheduledTaskSet = !(scheduledTaskSetUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(scheduledTaskSetUnscoped) : scheduledTaskSetUnscoped;
    Provider3 eventBusUnscoped = new TwoDependencyFactory(appModuleParam.bufferSource,
        appModuleParam.bufferHolder, 15);
    eventBusProvider = !(eventBusUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(eventBusUnscoped) : eventBusUnscoped;
    // Listener set from the event listener module, the event bus and the executor factory; the
    // same three inputs build every other TripleDependencyFactory below, each with its own
    // trailing integer.
    clientSignalProvider = (Provider3<Set<Ref<Listener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 1);
    // Listener set read from the task scope; ScopeListenerSetFactory is reused below with the same
    // scope and other integers for most listener kinds.
    backupSignalSet = (Provider3<Set<Ref<Listener>>>) (Provider3) new ScopeListenerSetFactory(configHolderParam, 5);
    Provider3 signalJsonBuilderUnscoped = new SwitchingProvider4(appModuleParam.stateBooleanFetcher,
        dataStoreFactory, 9);
    signalJsonBuilder = !(signalJsonBuilderUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalJsonBuilderUnscoped) : signalJsonBuilderUnscoped;
    listenerGroup = (Provider3<Ref<Listener>>) (Provider3) new ServiceSupplier(signalJsonBuilder,
        executorFactory, 13);
    // Static singleton factories are wrapped per instance by the usual test, so each component
    // keeps its own wrapper around the shared object.
    Provider3 threadPoolConfigUnscoped = PrimaryThreadPoolFactory.INSTANCE;
    threadPoolConfig = !(threadPoolConfigUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(threadPoolConfigUnscoped) : threadPoolConfigUnscoped;
    Provider3 backgroundPoolConfigUnscoped = SharedFactories.DEFAULT_FACTORY;
    backgroundPoolConfig = !(backgroundPoolConfigUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(backgroundPoolConfigUnscoped) : backgroundPoolConfigUnscoped;
    int defaultMapCapacity = MapFactory.SIZE_HINT;
    // Builds the pool map with capacity sized for its two entries. Each key and value passes
    // through requireNonNull before insertion, so a missing key or config provider fails here with
    // a NullPointerException rather than later at lookup; LinkedHashMap keeps insertion order,
    // primary then background.
    LinkedHashMap poolConfigMap = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
    com.google.android.gms.internal.ads.o00OO8O_2 primaryPoolKey = com.google.android.gms.internal.ads.o00OO8O_2.〇O8O00oo〇;
    Objects.requireNonNull(primaryPoolKey, strings.StringCodec.decode("", ""));
    Objects.requireNonNull(threadPoolConfig, strings.StringCodec.decode("", ""));
    poolConfigMap.put(primaryPoolKey, threadPoolConfig);
    com.google.android.gms.internal.ads.o00OO8O_2 backgroundPoolKey = com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇;
    Objects.requireNonNull(backgroundPoolKey, strings.StringCodec.decode("", ""));
    Objects.requireNonNull(backgroundPoolConfig, strings.StringCodec.decode("", ""));
    poolConfigMap.put(backgroundPoolKey, backgroundPoolConfig);
    // The assembled map is handed to MapFactory as the provider for threadPoolConfigs, and the
    // local map is not touched after this line.
    threadPoolConfigs = new MapFactory<>(poolConfigMap);
    // Joins ad info with the pool map; the result becomes an input of adsEventListeners.
    listenerLogger = new CombinedProvider(adInfoProvider, threadPoolConfigs);
    Provider3 adsEventListenersUnscoped = new ServiceSupplier(executorFactory, listenerLogger, 10);
    adsEventListeners = !(adsEventListenersUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adsEventListenersUnscoped) : adsEventListenersUnscoped;
    int defaultSetCapacity = CombinedSetSupplier.ZERO;
    // A set supplier with one single-item provider and an empty list of set providers; the list
    // capacity of 1 matches the single add.
    List primaryElements = new ArrayList<>(1);
    List primaryCollections = Collections.emptyList();
    primaryElements.add(TcfTrackerManagerFactory.INSTANCE);
    primarySet = new CombinedSetSupplier<>(primaryElements, primaryCollections);
    Provider3 durationRecorderUnscoped = new ThreeDependencyFactory(adRequestFactory, primarySet,
        appModuleParam.clockHolder, 1);
    durationRecorder = !(durationRecorderUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(durationRecorderUnscoped) : durationRecorderUnscoped;
    List secondaryElements = new ArrayList<>(1);
    List secondaryCollections = Collections.emptyList();
    secondaryElements.add(InterceptorFactory.INSTANCE);
    secondarySet = new CombinedSetSupplier<>(secondaryElements, secondaryCollections);
    Provider3 lifecycleHolderUnscoped = new SwitchingProvider2(secondarySet, appContext, 13);
    lifecycleHolder = !(lifecycleHolderUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(lifecycleHolderUnscoped) : lifecycleHolderUnscoped;
    // Combines the duration recorder, the executor factory and the lifecycle holder; the result
    // becomes one of the two single-reference entries of combinedListeners.
    Provider3 lifecycleListenerUnscoped = new ThreeDependencyFactory(durationRecorder, executorFactory, lifecycleHolder, 0);
    lifecycleListenerRef = !(lifecycleListenerUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(lifecycleListenerUnscoped) : lifecycleListenerUnscoped;
    adsListenerSet = (Provider3<Set<Ref<AdsEventListener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 8);
    // Static factory wrapped per instance; cacheStats is shared by latencyListener,
    // serviceRegistry and adRequestLoader.
    Provider3 cacheStatsUnscoped = CacheStatsFactory.DEFAULT_LIMIT;
    cacheStats = !(cacheStatsUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(cacheStatsUnscoped) : cacheStatsUnscoped;
    latencyListener = new LatencyListenerFactory(cacheStats);
    Provider3 adsListenerRefUnscoped = new SwitchingProvider4(latencyListener, executorFactory, 11);
    adsListenerRef = !(adsListenerRefUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adsListenerRefUnscoped) : adsListenerRefUnscoped;
    // Mixes both kinds of input: by field types, the element list takes providers of one Ref each
    // (lifecycleListenerRef, adsListenerRef) and the collection list takes providers of whole sets
    // (adsEventListeners, adsListenerSet). The adds interleave across the two lists, but only the
    // order within each list is kept.
    List combinedElements = new ArrayList<>(2);
    List combinedCollections = new ArrayList<>(2);
    combinedCollections.add(adsEventListeners);
    combinedElements.add(lifecycleListenerRef);
    combinedCollections.add(adsListenerSet);
    combinedElements.add(adsListenerRef);
    combinedListeners = new CombinedSetSupplier<>(combinedElements, combinedCollections);
    // Takes the combined listener set through a raw cast; its output feeds
    // scheduledRequestHandler, which is shared by packageNameFuture, signalParams, both pipelines,
    // keyedLoader, loaderListProvider and adRequestController.
    scheduler = new ListenerChainFactory((Provider3) combinedListeners);
    Provider3 scheduledRequestHandlerUnscoped = new ThreeDependencyFactory(executorFactory,
        appModuleParam.scheduledExecutor, scheduler, 17);
    scheduledRequestHandler = !(scheduledRequestHandlerUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(scheduledRequestHandlerUnscoped) : scheduledRequestHandlerUnscoped;
    // Built from the client context and applicationContext; the wrapped result is the context
    // input for applicationInfo, packageInfo, packageNameFuture, signalProviderFactory and most
    // service factories further down.
    Provider3 appContextProviderUnscoped = new SwitchingSupplier(eventRouterParam, applicationContext);
    appContextProvider = !(appContextProviderUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(appContextProviderUnscoped) : appContextProviderUnscoped;
    this.applicationInfo = new ApplicationInfoFactory(appContextProvider);
    Provider3 packageInfoUnscoped = new ServiceSupplier(appContextProvider, this.applicationInfo, 14);
    packageInfo = !(packageInfoUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(packageInfoUnscoped) : packageInfoUnscoped;
    Provider3 packageNameFutureUnscoped = new SwitchingProvider2(scheduledRequestHandler, appContextProvider, 12);
    packageNameFuture = !(packageNameFutureUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(packageNameFutureUnscoped) : packageNameFutureUnscoped;
    // Unwrapped factory from appInfoModule and the cursor provider; adSettings is read by
    // signalParams, serviceRegistry, cacheTrigger, adRequestHandler, configSource and
    // configSource2.
    adSettings = new AdSettingsFactory(appInfoModule, appModuleParam.cursorProvider);
    Provider3 adResponseUnscoped = new ads.clicks.ProviderFactory(appModuleParam.clockHolder, contextBindings,
        dataStoreFactory, 12);
    adResponseProvider = !(adResponseUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adResponseUnscoped) : adResponseUnscoped;
    // Declared with its concrete type, so the inverted test with an Object cast follows;
    // tokenState must be assigned before clientName, signalGenerator and every
    // ListenerBindingFactory that takes it.
    ServiceSupplier tokenStateUnscoped = new ServiceSupplier(appModuleParam.clockHolder,
        adResponseProvider, 2);
    tokenState = (Object) tokenStateUnscoped instanceof LazyProvider
        ? (Provider3<TokenState>) (Provider3) tokenStateUnscoped : new LazyProvider<>(tokenStateUnscoped);
    clientName = new ModuleNameFactory(eventRouterParam, tokenState);
    signalGenerator = (Provider3<SignalGenerator>) (Provider3) new FiveDependencyFactory(clientName,
        appModuleParam.appName, tokenState, adsRequestProvider, dataStoreFactory, 11);
    adLoaderProvider = (Provider3<AdLoaderProvider>) (Provider3) new FourDependencyFactory(
        appModuleParam.pendingAds, dataStoreFactory, applicationContext,
        appModuleParam.cursorProvider, 21);
    taskProviderFactory = (Provider3<TaskProviderFactory>) (Provider3) new TwoDependencyFactory(
        appModuleParam.clockHolder, dataStoreFactory, 20);
    appIdProvider = (Provider3<String>) (Provider3) new ComponentProvider3(dataStoreFactory, 11);
    // nameSet holds one provider, appIdProvider, and no set providers; requestSpec and
    // settingsHolder both read it.
    List nameElements = new ArrayList<>(1);
    List nameCollections = Collections.emptyList();
    nameElements.add(appIdProvider);
    nameSet = new CombinedSetSupplier<>(nameElements, nameCollections);
    requestSpec = (Provider3<SpecProvider>) (Provider3) new ThreeDependencyFactory(executorFactory, applicationContext,
        nameSet, 10);
    fetchTask = (Provider3<FetchTask>) (Provider3) new FourDependencyFactory(executorFactory,
        appModuleParam.appState, appModuleParam.networkType, appModuleParam.status, 22);
    signalProviderFactory = (Provider3<SignalProviderFactory>) (Provider3) new TwoDependencyFactory(appContextProvider,
        executorFactory, 22);
    settingsHolder = new ComponentProvider3(nameSet, 21);
    bundle = new BundleFactory(eventRouterParam);
    activityHolder = (Provider3<ActivityHolder>) (Provider3) new SwitchingProvider2(executorFactory, bundle, 17);
    contextualFuture = (Provider3<ContextualFutureSupplier>) (Provider3) new SwitchingProvider2(
        applicationContext, executorFactory, 15);
    packageInfoBundler = (Provider3<PackageInfoBundler>) (Provider3) new SwitchingProvider4(
        this.applicationInfo, packageInfo, 16);
    providerRegistry = (Provider3<ProviderRegistry>) (Provider3) new ComponentProvider3(adSizeProvider, 27);
    sessionHolder = (Provider3<SessionHolder>) (Provider3) new FourDependencyFactory(executorFactory, dataStoreFactory,
        appModuleParam.appScope, contextBindings, 23);
    configHolder2 = (Provider3<SdkConfigHolder>) (Provider3) new TwoDependencyFactory(executorFactory,
        applicationContext, 21);
    Provider3 sdkNameFutureUnscoped = new ThreeDependencyFactory(appModuleParam.consentHolder, applicationContext,
        executorFactory, 2);
    sdkNameFuture = !(sdkNameFutureUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(sdkNameFutureUnscoped) : sdkNameFutureUnscoped;
    deviceIdProvider = (Provider3<DeviceIdSource>) (Provider3) new ServiceSupplier(sdkNameFuture,
        executorFactory, 16);
    resourceProvider = (Provider3<ResourceProvider>) (Provider3) new ThreeDependencyFactory(executorFactory,
        applicationContext, appModuleParam.appScope, 12);
    contextSupplier = (Provider3<ContextSupplier>) (Provider3) new SwitchingProvider4(executorFactory,
        applicationContext, 18);
    taskFactory = (Provider3<TaskFactory>) (Provider3) new ComponentProvider3(executorFactory, 26);
    asyncSignalProvider = (Provider3<AsyncSignalProvider>) (Provider3) new ThreeDependencyFactory(
        appModuleParam.loggerFactory, executorFactory, applicationContext, 11);
    requestBuilderHolder = (Provider3<RequestBuilderHolder>) (Provider3) new ComponentProvider3(executorFactory, 25);
    asyncProvider = (Provider3<AsyncProvider>) (Provider3) new SwitchingProvider2(executorFactory,
        appModuleParam.signalSource, 16);
    signalBundleTask = (Provider3<SignalBundleTask>) (Provider3) new SwitchingProvider4(executorFactory,
        appModuleParam.cursorProvider, 13);
    // Same inverted-test pattern as tokenState; adSignalProvider is shared by adSignalTask and
    // adSignalWrapper.
    ComponentProvider3 adSignalUnscoped = new ComponentProvider3(appModuleParam.appState, 18);
    adSignalProvider = (Object) adSignalUnscoped instanceof LazyProvider
        ? (Provider3<com.google.android.gms.internal.ads.u3007o8u30070_2>) (Provider3) adSignalUnscoped
        : new LazyProvider<>(adSignalUnscoped);
    // Eight inputs plus the trailing integer. Several of them share the raw Provider3 type, so
    // swapping two would still compile; the order here must match the factory's parameter order.
    adSignalTask = (Provider3<AdSignalTask>) (Provider3) new EightDependencyFactory(executorFactory,
        appModuleParam.scheduledExecutor, appIdProvider, appModuleParam.configStore,
        appContextProvider, dataStoreFactory, adSignalProvider, appModuleParam.appState, 1);
    taskSpec = (Provider3<Task>) (Provider3) new TwoDependencyFactory(executorFactory, applicationContext, 23);
    adRequestSourceProvider = InstanceValue.ofNullable(adRequestSourceParam);
    bundleSignalSupplier = (Provider3<BundleSignalSupplier>) (Provider3) new ComponentProvider3(
        adRequestSourceProvider, 23);
    Provider3 signalFieldNameUnscoped = SessionCacheFactory.VALUE;
    signalFieldName = !(signalFieldNameUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalFieldNameUnscoped) : signalFieldNameUnscoped;
    this.remoteConfigLoader = (Provider3<RemoteConfigLoader>) (Provider3) new SwitchingProvider4(settingsKey,
        signalFieldName, 17);
    clockHolder = (Provider3<RouterSource>) (Provider3) new FourDependencyFactory(executorFactory,
        appModule.deviceInfo, dataStoreFactory, appIdProvider, 24);
    sessionSupplier = (Provider3<TaskProvider>) (Provider3) new SwitchingProvider4(executorFactory,
        appModule.stateBooleanFetcher, 15);
    signalSupplier = (Provider3<SignalSupplier>) (Provider3) new SixDependencyFactory(executorFactory,
        appModule.scheduledExecutor, appIdProvider, appContextProvider, dataStoreFactory,
        appModule.bufferHolder, 4);
    contextCache = (Provider3<DelayedSupplier>) (Provider3) new ServiceSupplier(executorFactory,
        dataStoreFactory, 18);
    contextBinding = (Provider3<ConfigFetcher2>) (Provider3) new ComponentProvider3(applicationContext, 22);
    // Capacity 32 matches the 32 adds that follow. Two entries, pendingAds and extraSignals, come
    // from the app component rather than from this one; no set providers are added, so the
    // collection list stays empty.
    List signalElements = new ArrayList<>(32);
    List signalCollections = Collections.emptyList();
    signalElements.add(signalGenerator);
    signalElements.add(adLoaderProvider);
    signalElements.add(taskProviderFactory);
    signalElements.add(requestSpec);
    signalElements.add(fetchTask);
    signalElements.add(signalProviderFactory);
    signalElements.add(settingsHolder);
    signalElements.add(activityHolder);
    signalElements.add(contextualFuture);
    signalElements.add(packageInfoBundler);
    signalElements.add(providerRegistry);
    signalElements.add(sessionHolder);
    signalElements.add(configHolder2);
    signalElements.add(deviceIdProvider);
    signalElements.add(resourceProvider);
    signalElements.add(appModule.pendingAds);
    signalElements.add(contextSupplier);
    signalElements.add(appModule.extraSignals);
    signalElements.add(taskFactory);
    signalElements.add(asyncSignalProvider);
    signalElements.add(requestBuilderHolder);
    signalElements.add(asyncProvider);
    signalElements.add(signalBundleTask);
    signalElements.add(adSignalTask);
    signalElements.add(taskSpec);
    signalElements.add(bundleSignalSupplier);
    signalElements.add(this.remoteConfigLoader);
    signalElements.add(clockHolder);
    signalElements.add(sessionSupplier);
    signalElements.add(signalSupplier);
    signalElements.add(contextCache);
    signalElements.add(contextBinding);
    bundleSetProviders = new CombinedSetSupplier<>(signalElements, signalCollections);
    // Runs tasks drawn from the 32-entry signal set with the executor factory; signalParams is the
    // one consumer built here.
    taskSetRunner = new TaskSetRunnerFactory<>((Provider3) executorFactory, bundleSetProviders);
    TimeProvider signalParamsDefaults = TimeProviders.INSTANCE;
    // Takes ten inputs, including the task set runner, so every signal provider above reaches
    // request parameters through this single provider; it is not wrapped, and serviceRegistry and
    // adRequestController consume it.
    signalParams = new SignalRequestFactory(scheduledRequestHandler, appModule.appScope, this.applicationInfo,
        userAgentSource, signalParamsDefaults, packageInfo, packageNameFuture, adSettings, settingsKey,
        taskSetRunner);
    tagHolder = new TagHolderFactory(applicationContext);
    databaseTransactor = new DatabaseTransactorFactory(tagHolder, appModule.storageProvider);
    // Starts a chain: serviceRegistry feeds cacheTrigger, which feeds listenerRef2 and
    // loadedCacheListenerRef, so building any of them needs the signal parameters and database
    // transactor above.
    serviceRegistry = new ServiceRegistryFactory(applicationContext, signalParams, cacheStats, databaseTransactor,
        adSettings);
    Provider3 cacheTriggerUnscoped = new SwitchingProvider2(serviceRegistry, adSettings, 14);
    cacheTrigger = !(cacheTriggerUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(cacheTriggerUnscoped) : cacheTriggerUnscoped;
    Provider3 listenerRef2Unscoped = new TwoDependencyFactory(cacheTrigger, executorFactory, 19);
    listenerRef2 = !(listenerRef2Unscoped instanceof LazyProvider)
        ? new LazyProvider<>(listenerRef2Unscoped) : listenerRef2Unscoped;
    // By field types, five single-reference providers go into the element list and two set
    // providers into the collection list, matching the capacities 5 and 2.
    List listenerElements = new ArrayList<>(5);
    List listenerCollections = new ArrayList<>(2);
    listenerElements.add(pageProvider);
    listenerElements.add(listenerRef);
    listenerElements.add(this.scheduledTaskSet);
    listenerCollections.add(clientSignalProvider);
    listenerCollections.add(backupSignalSet);
    listenerElements.add(listenerGroup);
    listenerElements.add(listenerRef2);
    listenerSet2 = new CombinedSetSupplier<>(listenerElements, listenerCollections);
    // Binds the merged listener set to the task scope; the wrapped result is returned by
    // getRequestSource and also passed to loaderListProvider.
    Provider3 signalProviderSetUnscoped = new ModuleBoundFactory(configHolderParam, listenerSet2);
    signalProviderSet = !(signalProviderSetUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalProviderSetUnscoped) : signalProviderSetUnscoped;
    // Same factory and inputs as adRequestRef, impressionListenerRef, closedListenerRef,
    // openedListenerRef and loadedListenerRef; each of those creates a separate instance, and the
    // cast only changes the declared element type.
    signalListenerRef = (Provider3<Ref<SignalListener>>) (Provider3) new ListenerBindingFactory(requestListenerModule, tokenState);
    Provider3 signalListenerRef2Unscoped = new TwoDependencyFactory(executorService, executorFactory, 13);
    signalListenerRef2 = !(signalListenerRef2Unscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalListenerRef2Unscoped) : signalListenerRef2Unscoped;
    Provider3 adRequestHandlerUnscoped = new FiveDependencyFactory(applicationContext, dataStoreFactory,
        appModule.appScope, adSettings, appModule.networkType, 2);
    adRequestHandler = !(adRequestHandlerUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(adRequestHandlerUnscoped) : adRequestHandlerUnscoped;
    Provider3 signalListenerRef3Unscoped = new ListenerBindingFactory(signalListenerModule, adRequestHandler);
    signalListenerRef3 = !(signalListenerRef3Unscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalListenerRef3Unscoped) : signalListenerRef3Unscoped;
    Provider3 signalListenerRef4Unscoped = new ads.clicks.ProviderFactory(networkStatus, executorFactory,
        deviceProfile, 26);
    signalListenerRef4 = !(signalListenerRef4Unscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalListenerRef4Unscoped) : signalListenerRef4Unscoped;
    signalListenerSet = (Provider3<Set<Ref<SignalListener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 4);
    signalListenerSet2 = (Provider3<Set<Ref<SignalListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 14);
    signalListenerRef5 = (Provider3<Ref<SignalListener>>) (Provider3) new TwoDependencyFactory(signalJsonBuilder,
        executorFactory, 16);
    requestSourceHolder = new AsyncSourceFactory(applicationContext, appModule.loggerFactory);
    Provider3 signalListenerRef6Unscoped = new TwoDependencyFactory(requestSourceHolder, executorFactory, 18);
    signalListenerRef6 = !(signalListenerRef6Unscoped instanceof LazyProvider)
        ? new LazyProvider<>(signalListenerRef6Unscoped) : signalListenerRef6Unscoped;
    // Six single-reference providers and two set providers, matching capacities 6 and 2;
    // signalSetHolder wraps the result and is shared by signalRequester and chainedLoader.
    List signalListenerElements = new ArrayList<>(6);
    List signalListenerCollections = new ArrayList<>(2);
    signalListenerElements.add(signalListenerRef);
    signalListenerElements.add(signalListenerRef2);
    signalListenerElements.add(signalListenerRef3);
    signalListenerElements.add(signalListenerRef4);
    signalListenerCollections.add(signalListenerSet);
    signalListenerCollections.add(signalListenerSet2);
    signalListenerElements.add(signalListenerRef5);
    signalListenerElements.add(signalListenerRef6);
    signalListenerSet3 = new CombinedSetSupplier<>(signalListenerElements, signalListenerCollections);
    signalSetHolder = new SignalSetHolderFactory(signalListenerSet3);
    Provider3 stateListenerRefUnscoped = new ads.clicks.ProviderFactory(networkStatus, executorFactory,
        deviceProfile, 27);
    stateListenerRef = !(stateListenerRefUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(stateListenerRefUnscoped) : stateListenerRefUnscoped;
    List stateElements = new ArrayList<>(1);
    List stateCollections = Collections.emptyList();
    stateElements.add(stateListenerRef);
    stateListenerSet = new CombinedSetSupplier<>(stateElements, stateCollections);
    // The lambda builds a new ConsentBroadcaster on every get() and is not wrapped, so two calls
    // give two broadcasters over whatever stateListenerSet yields at that moment; the raw Set cast
    // drops the generic type.
    permissionProvider = () -> new ads.core.ConsentBroadcaster((java.util.Set) stateListenerSet.get());
    // Eight inputs, ending with the listener set holder and the consent lambda; this requester is
    // the first input of adRequestController.
    signalRequester = new SignalRequesterFactory(appModule.bufferHolder, applicationContext,
        appModule.appScope, dataStoreFactory, (Provider3) executorFactory, appIdProvider, signalSetHolder,
        permissionProvider);
    sensorProvider = new ServiceFactory6(appModule.dispatcherProvider, 8);
    // One-entry map whose key is decoded at runtime; both the key and the provider pass through
    // requireNonNull, so a null fails at construction.
    LinkedHashMap sensorMap = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
    String sensorKey = strings.StringCodec.decode("", "");
    Objects.requireNonNull(sensorKey, strings.StringCodec.decode("", ""));
    Objects.requireNonNull(sensorProvider, strings.StringCodec.decode("", ""));
    sensorMap.put(sensorKey, sensorProvider);
    mapProvider = new MapFactory<>(sensorMap);
    // ServiceFactory6 is reused with different inputs and integers; among the eight callback
    // providers only configSource is wrapped in a LazyProvider, the rest go into the map
    // unwrapped.
    cookieSetter = (Provider3<CookieSetter>) (Provider3) new ServiceFactory6(appContextProvider, 9);
    cookieSetter2 = (Provider3<CookieSetter>) (Provider3) new ServiceFactory6(appModule.signalSource, 7);
    Provider3 configSourceUnscoped = new ServiceFactory6(adSettings, 2);
    configSource = !(configSourceUnscoped instanceof LazyProvider)
        ? new LazyProvider<>(configSourceUnscoped) : configSourceUnscoped;
    configSource2 = (Provider3<ConfigSource>) (Provider3) new ServiceFactory6(adSettings, 3);
    flagUpdateHandler = (Provider3<FlagUpdateHandler>) (Provider3) new ServiceFactory6(applicationContext, 6);
    // The three map event handlers share one input and differ only in the trailing integer, 4, 10
    // and 5.
    mapEventHandler = (Provider3<MapEventHandler>) (Provider3) new ServiceFactory6(
        appModule.stateBooleanFetcher, 4);
    mapEventHandler2 = (Provider3<MapEventHandler>) (Provider3) new ServiceFactory6(
        appModule.stateBooleanFetcher, 10);
    mapEventHandler3 = (Provider3<MapEventHandler>) (Provider3) new ServiceFactory6(
        appModule.stateBooleanFetcher, 5);
    // Builder sized for eight entries, matching the eight puts; the keys are decoded at runtime,
    // and the puts follow the order of the fields above.
    ListenerBuilder callbackMapBuilder = new ListenerBuilder<>(8);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), cookieSetter);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), cookieSetter2);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), configSource);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), configSource2);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), flagUpdateHandler);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), mapEventHandler);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), mapEventHandler2);
    callbackMapBuilder.put(strings.StringCodec.decode("", ""), mapEventHandler3);
    callbackMap = callbackMapBuilder.build();
    // Pairs the one-entry sensor map with the eight-entry callback map, both through raw casts;
    // the result is one of adRequestController's inputs.
    taggedDispatcherProvider = new MapPairProvider((Provider3) mapProvider, (Provider3) callbackMap);
    // Takes the HTTP client and disk cache accessors from ServiceConfig plus two app component
    // providers; its output is an input of eventLog.
    requestHolder = new ServiceFactory5(ServiceConfig.httpClientOf(appModule),
        appModule.loggerProvider, appModule.requestFactory2,
        ServiceConfig.diskCacheOf(appModule));
    // taskRegistry lazily wraps a static factory and is shared by eventLog, loaderListProvider and
    // adRequestController; eventLog in turn feeds urlProcessor and loaderListProvider.
    taskRegistry = LazyProvider.of(TaskRegistryFactory.INSTANCE);
    eventLog = LazyProvider.of(new EventLogFactory(configHolderParam, appModule.clockHolder,
        requestHolder, taskRegistry, appModule.timerHolder));
    stringPair = new StringPairFactory(eventRouterParam);
    urlProcessor = LazyProvider.of((Provider3) new EightDependencyFactory(eventLog, appModule.appScope,
        clientName, appModule.nameHolder, appContextProvider, stringPair,
        appModule.clockHolder, appModule.clickHelperProvider, 2));
    // Wraps self, which is already assigned because field initializers run before the constructor
    // body; the factories below receive this component through it.
    componentProvider = InstanceValue.ofNullable(self);
    // asyncRequestLauncher and remoteCallHandler take the same three inputs and differ only in the
    // trailing integer, 9 versus 8.
    asyncRequestLauncher = (Provider3<AsyncRequestLauncher>) (Provider3) new ThreeDependencyFactory(appContextProvider,
        appModule.executor, componentProvider, 9);
    // Primary and secondary pipelines share the scheduled request handler and the loader executor
    // and differ in their last two inputs: the event bus holder with asyncRequestLauncher here,
    // the ad cache holder with remoteCallHandler below. pipelineLoader takes both.
    primaryPipeline = new LoaderPipelineFactory<>(scheduledRequestHandler, ServiceConfig.loaderExecutorOf(appModule),
        appModule.eventBusHolder, asyncRequestLauncher);
    remoteCallHandler = (Provider3<RemoteCallHandler>) (Provider3) new ThreeDependencyFactory(appContextProvider,
        appModule.executor, componentProvider, 8);
    secondaryPipeline = new LoaderPipelineFactory<>(scheduledRequestHandler,
        ServiceConfig.loaderExecutorOf(appModule), appModule.adCacheHolder, remoteCallHandler);
    pipelineLoader = (Provider3<RequestLoader<LoadRequest>>) (Provider3) new ads.clicks.ProviderFactory(
        primaryPipeline, secondaryPipeline, dataStoreFactory, 25);
    // keyProvider and adSignalWrapper exist to feed keyedLoader, which also shares the scheduled
    // request handler and loader executor with the pipelines.
    keyProvider = new KeyProviderFactory(appContextProvider, componentProvider);
    adSignalWrapper = new AdSignalWrapperFactory(adSignalProvider);
    keyedLoader = (Provider3<RequestLoader<LoadRequest>>) (Provider3) new FourDependencyFactory(scheduledRequestHandler,
        ServiceConfig.loaderExecutorOf(appModule), keyProvider, adSignalWrapper, 10);
    parcelProvider = LazyProvider.of(new ads.clicks.ProviderFactory(applicationContext,
        appModule.scheduledExecutor, ServiceConfig.parcelCodecOf(appModule), 1));
    timerProvider = (Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2>) (Provider3) new ServiceFactory6(
        ServiceConfig.timerFactoryOf(appModule), 16);
    ServiceModuleFactory serviceDefaults = ServiceModule.INSTANCE;
    // Lazily built over eight inputs, including parcelProvider and timerProvider assigned just
    // before; adLoaderSource then takes it.
    serviceSource = LazyProvider.of(new EightDependencyFactory(serviceDefaults, appContextProvider,
        appModule.clickHelperProvider, parcelProvider, appModule.appScope,
        ServiceConfig.serviceConnectorOf(appModule), adInfoProvider, timerProvider, 0));
    LoaderOptions loaderOptions = LoaderOptionsModule.INSTANCE;
    adLoaderSource = (Provider3<AdLoaderSource>) (Provider3) new SevenDependencyFactory(appContextProvider,
        appModule.appScope, dataStoreFactory, appModule.executor,
        componentProvider, serviceSource, loaderOptions, 5);
    clientContextProvider = InstanceValue.ofNullable(eventRouterParam);
    taskScopeProvider = InstanceValue.ofNullable(configHolderParam);
    // Takes the signal cache from ServiceConfig together with the client context and task scope
    // arguments, both wrapped as providers just above.
    signalCacheProvider = (Provider3<SignalCacheHolder>) (Provider3) new ThreeDependencyFactory(
        ServiceConfig.signalCacheOf(appModule), clientContextProvider, taskScopeProvider, 7);
    // Four puts for a builder sized 4; the resulting map backs adLoaderRegistry, which
    // loaderListProvider receives.
    ListenerBuilder loaderMapBuilder = new ListenerBuilder<>(4);
    loaderMapBuilder.put(strings.StringCodec.decode("", ""), pipelineLoader);
    loaderMapBuilder.put(strings.StringCodec.decode("", ""), keyedLoader);
    loaderMapBuilder.put(strings.StringCodec.decode("", ""), adLoaderSource);
    loaderMapBuilder.put(strings.StringCodec.decode("", ""), signalCacheProvider);
    adLoaderMap = loaderMapBuilder.build();
    adLoaderRegistry = LazyProvider.of(new ServiceFactory6(adLoaderMap, 14));
    // Nine inputs, including the signal provider set, URL processor, loader registry and task
    // registry; the result is one of adRequestController's inputs.
    loaderListProvider = new LoaderListProviderFactory<>(scheduledRequestHandler, eventLog, signalProviderSet,
        urlProcessor, appModule.timerHolder, adLoaderRegistry, (Provider3) executorFactory,
        appModule.scheduledExecutor, taskRegistry);
    adRequestRef = (Provider3<Ref<PendingRequest>>) (Provider3) new ListenerBindingFactory(requestListenerModule, tokenState);
    pendingRequests = LazyProvider.of(new SwitchingProvider4(executorService, executorFactory, 7));
    // Builder created for two single providers and no set providers; the two adds supply
    // adRequestRef and pendingRequests, and the built set feeds listenerBroadcaster.
    com.google.android.gms.internal.ads.u30078o00u3007_2 pendingSetBuilder = CombinedSetSupplier.create(2, 0);
    pendingSetBuilder.〇O8(adRequestRef);
    pendingSetBuilder.〇O8(pendingRequests);
    pendingRequestSet = pendingSetBuilder.〇oO();
    listenerBroadcaster = LazyProvider.of(new ServiceFactory6(pendingRequestSet, 28));
    componentPairProvider = InstanceValue.ofNullable(componentPairParam);
    queryBuilder = new QueryBuilderFactory(appModule.appContext);
    BackgroundExecutorSource libraryDefaults = BackgroundExecutors.backgroundExecutor;
    RunnerSource libraryOptions = SharedRunners.sharedRunner;
    // Seven inputs, most from the app component; libraryProvider is shared by taskHolder and
    // requestParams.
    libraryProvider = (Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2>) (Provider3) new SevenDependencyFactory(
        appModule.appContext, appModule.executor, libraryDefaults,
        appModule.bufferHolder2, appModule.listenerSource,
        appModule.queueHolder, libraryOptions, 1);
    taskHolder = new TaskHolderFactory((Provider3) executorFactory, queryBuilder, libraryProvider);
    sessionTracker = new ContextFactory(appContextProvider);
    RequestParamsDefaults requestParamsDefaults = RequestParamsModule.INSTANCE;
    // requestParams combines static defaults, the executor factory, the context factory and
    // libraryProvider, and becomes an input of adRequestLoader.
    requestParams = new ServiceFactory8(requestParamsDefaults, (Provider3) executorFactory, sessionTracker,
        libraryProvider);
    adRequestLoader = (Provider3<AdRequestLoader>) (Provider3) new FiveDependencyFactory(dataStoreFactory, requestParams,
        executorFactory, appModule.scheduledExecutor, cacheStats, 7);
    // Builder sized for the single entry put below; the map stores the provider itself, and
    // chainedLoader receives it with the executor factory and the signal set holder.
    ProviderOfProviderMapBuilder loaderProviderMapBuilder = ProviderOfProviderMap.builder(1);
    loaderProviderMapBuilder.put(strings.StringCodec.decode("", ""), adRequestLoader);
    loaderMap = loaderProviderMapBuilder.build();
    chainedLoader = new ChainedLoaderFactory(loaderMap, (Provider3) executorFactory, signalSetHolder);
    // Twelve providers plus the trailing integer, wrapped via LazyProvider.of; every input must
    // already be assigned, which is why this is the last step of the request graph.
    adRequestController = LazyProvider.of(new TwelveArgFactory(signalRequester, dataStoreFactory,
        scheduledRequestHandler, taggedDispatcherProvider, loaderListProvider, listenerBroadcaster,
        componentPairProvider, taskHolder, signalParams, executorFactory, chainedLoader, taskRegistry, 1));
    // From here the constructor builds listener providers for each event kind: module sets from
    // eventListenerModule, scope sets from the task scope, and single references from the request
    // listener module or the executor service. None of them is an input of adRequestController;
    // they are exposed as public fields.
    clickListenersFromModule = (Provider3<Set<Ref<AdClickListener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 2);
    clickListenersFromScope = new ScopeListenerSetFactory(configHolderParam, 0);
    impressionListenerRef = new ListenerBindingFactory(requestListenerModule, tokenState);
    impressionListenersFromModule = new TripleDependencyFactory(eventListenerModule, eventBusProvider,
        executorFactory, 0);
    impressionListenersFromScope = (Provider3<Set<Ref<AdImpressionListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 8);
    // impressionLogger lazily wraps a static factory, and impressionLoggerRef adapts it to an
    // impression listener reference.
    impressionLogger = LazyProvider.of(ImpressionLoggerFactory.INSTANCE);
    impressionLoggerRef = (Provider3<Ref<AdImpressionListener>>) (Provider3) new ComponentProvider3(impressionLogger,
        9);
    closedListenerRef = (Provider3<Ref<AdClosedListener>>) (Provider3) new ListenerBindingFactory(
        requestListenerModule, tokenState);
    closedExecutorListenerRef = LazyProvider.of(new ServiceSupplier(executorService, executorFactory, 9));
    closedListenersFromModule = (Provider3<Set<Ref<AdClosedListener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 7);
    closedListenersFromScope = (Provider3<Set<Ref<AdClosedListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 7);
    adEventListenersFromScope = (Provider3<Set<Ref<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 13);
    openedListenerRef = new ListenerBindingFactory(requestListenerModule, tokenState);
    openedExecutorListenerRef = LazyProvider.of(new SwitchingProvider2(executorService, executorFactory, 6));
    openedListenersFromModule = (Provider3<Set<Ref<AdOpenedListener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 6);
    openedListenersFromScope = (Provider3<Set<Ref<AdOpenedListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 4);
    failedListenersFromScope = (Provider3<Set<Ref<AdFailedListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 18);
    leftApplicationListenersFromScope = (Provider3<Set<Ref<AdLeftApplicationListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 16);
    // Three loaded listener references come from the request listener module, the executor
    // service, and the network status with the device profile; loadedCacheListenerRef adds a
    // fourth from cacheTrigger.
    loadedListenerRef = LazyProvider.of(new ListenerBindingFactory(requestListenerModule, tokenState));
    loadedExecutorListenerRef = LazyProvider.of(new SwitchingProvider2(executorService, executorFactory, 7));
    loadedNetworkListenerRef = LazyProvider.of(new ads.clicks.ProviderFactory(networkStatus, executorFactory,
        deviceProfile, 29));
    loadedListenersFromModule = (Provider3<Set<Ref<AdLoadedListener>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 3);
    loadedListenersFromScope = (Provider3<Set<Ref<AdLoadedListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 9);
    extraLoadedListenersFromScope = (Provider3<Set<Ref<AdLoadedListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 1);
    loadedCacheListenerRef = LazyProvider.of(new ServiceSupplier(cacheTrigger, executorFactory, 15));
    appEventListenersFromModule = (Provider3<Set<Ref<AppEventReceiver>>>) (Provider3) new TripleDependencyFactory(
        eventListenerModule, eventBusProvider, executorFactory, 5);
    appEventListenersFromScope = (Provider3<Set<Ref<AppEventReceiver>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 15);
    // Builder created for no single providers and two set providers; the two adds merge the module
    // and scope app event sets, and appEventDispatcher wraps the result.
    com.google.android.gms.internal.ads.u30078o00u3007_2 appEventSetBuilder = CombinedSetSupplier.create(0, 2);
    appEventSetBuilder.O8〇oO8〇88(appEventListenersFromModule);
    appEventSetBuilder.O8〇oO8〇88(appEventListenersFromScope);
    appEventListeners = appEventSetBuilder.〇oO();
    appEventDispatcher = LazyProvider.of(new ServiceFactory6(appEventListeners, 27));
    contextEventListeners = (Provider3<Set<Ref<ContextEventListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 2);
    // The API listener set uses its own scope factory rather than ScopeListenerSetFactory.
    apiListeners = new ScopeApiListenerSetFactory(configHolderParam);
    videoListeners = (Provider3<Set<Ref<VideoEventListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 6);
    metadataListenersFromScope = (Provider3<Set<Ref<MetadataReceiver>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 11);
    // One set provider, the scope metadata set; the built set goes to metadataDispatcher.
    com.google.android.gms.internal.ads.u30078o00u3007_2 metadataSetBuilder = CombinedSetSupplier.create(0, 1);
    metadataSetBuilder.O8〇oO8〇88(metadataListenersFromScope);
    metadataListeners = metadataSetBuilder.〇oO();
    metadataDispatcher = LazyProvider.of(new ServiceFactory6(metadataListeners, 22));
    paidEventListeners = (Provider3<Set<Ref<PaidEventReceiver>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 17);
    serverTransactionListeners = (Provider3<Set<Ref<TransactionListener>>>) (Provider3) new ScopeListenerSetFactory(
        configHolderParam, 3);
  }

  /**
   * Returns what the lazily wrapped controller provider yields; each call goes through get(), so
   * repeated calls see whatever that provider returns on each call.
   */
  @Override
  public final AdRequestController<LoadRequest> getLoader() {
    return adRequestController.get();
  }

  /**
   * Creates a fresh subcomponent on each call, handing it the app component and this component so
   * it can draw on the providers above; nothing here keeps the result.
   */
  @Override
  public final AdRequestSubcomponent createLoader(com.google.android.gms.internal.ads.Ou30070880_2 rendererData,
      OverlayContainer overlayContainer) {
    return new AdRequestSubcomponentImpl(appModule, self, rendererData, overlayContainer);
  }

  /**
   * Reads from the signal provider set built over the merged listener set and bound to the task
   * scope.
   */
  @Override
  public final SignalProviderSet getRequestSource() {
    return signalProviderSet.get();
  }

  /**
   * Reads the listener field of the task scope argument directly rather than through a provider,
   * so it reflects that field at call time and is null whenever the field is null.
   */
  @Override
  public final ComponentListener getListener() {
    return configHolder.listener;
  }

  /**
   * Reads config from the client context at call time, passes it to a static helper whose result
   * is ignored, and returns the same reference.
   */
  @Override
  public final AdResponseParams getRenderer() {
    AdResponseParams responseParams = eventRouter.config;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(responseParams);
    return responseParams;
  }
}
