/*
 * Builds the ads object graph once, in the constructor, and then hands out its values through
 * overridden accessors and static getters. The constructor turns its five arguments into leaf
 * providers, and each later provider is built from ones assigned before it, so the graph is put
 * together strictly top-down. Many providers pass through the same guard: a source that is already
 * a LazyProvider is stored as it is, and any other is wrapped once. The overrides either call
 * get() on one stored provider or build a fresh builder or payload that holds this component.
 * Those builders let child graphs reach the same shared providers.
 */
package ads.core;

import android.content.Context;

import ads.clicks.AdClickHandler;
import ads.clicks.ServiceFactory;
import ads.clicks.ExpiringCache;
import ads.clicks.SharedInstances;
import ads.overlay.OverlayLauncher;
import ads.core.SignalSource;
import ads.webview.AdViewHolder;
import app.dispatch.TaggedDispatcher;
import app.feature.TaggedPayload;
import app.util5.Clock;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

// Wires the component's providers; most of them are wrapped in a LazyProvider so each value is created once.
public final class AppComponent2 extends com.google.android.gms.internal.ads.oOo8O_2 {
    /**
     * Holds this component in a field so that bufferHolder and every builder method pass the
     * component through it. Field initializers run before the constructor body, so self is already
     * set when the constructor wraps it in bufferHolder.
     */
    public final AppComponent2 self = this;
    /**
     * The constructor assigns the module state first, because ServiceSupplier2, ContextProvider,
     * FieldSupplier, WeakRefProvider, ConfigStoreHolder, AdCacheProvider, ContextSupplier2 and
     * ComponentInfoProvider all read it.
     */
    public final ModuleState module;
    public final Provider3<Utf8Decoder> configHolder;
    public final Provider3<String> packageNameHolder;
    public final Provider3<SyncCallback> clientHolder;
    public final Provider3<MessageDispatcher3> requestHolder;
    public final Provider3<MessageDispatcher3> requestFactory;
    public final Provider3<Context> appContext;
    public final Provider3<AdConfigParcel> appScope;
    public final Provider3<SignalClient> serviceProvider;
    public final Provider3<CacheManager> cacheProvider;
    public final Provider3<SchedulerConfig> schedulerFactory;
    public final Provider3<ThreadFactory> threadFactory;
    public final Provider3<ScheduledExecutorService> scheduledExecutor;
    public final Provider3<StatusCallback> threadPool;
    public final Provider3<Executor> executor;
    public final Provider3<TrackingExecutor> timeHolder;
    public final Provider3<Clock> clockHolder;
    public final Provider3<com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2> loggerProvider;
    public final Provider3<AdapterFactory> networkHolder;
    public final Provider3<KeyedCache<CacheKey, com.google.android.gms.internal.ads.oOO00o00_2>> eventBusHolder;
    public final Provider3<SessionInfo> sessionHolder;
    public final Provider3<WeakReference<Context>> weakContextHolder;
    public final Provider3<String> nameHolder;
    public final Provider3<AsyncHandlerImpl> identityHolder;
    public final Provider3<TaggedHandler> sourceHolder;
    public final Provider3<ConfigSource> bundleProvider;
    public final Provider3<Set<ListenerEntry<AdEventListener>>> listenersHolder;
    public final Provider3<Set<ListenerEntry<AdEventListener>>> setHolder;
    public final Provider3<ListenerBroadcaster> lazyHolder;
    public final Provider3<SdkInitManager> pageStore;
    /** The request signal of the app's context, made once on first use. */
    public final Provider3<SignalProvider<JsonPropertySetter>> lazyComponent;
    public final Provider3<com.google.android.gms.internal.ads.O80_2> loggerFactory;
    public final Provider3<RemoteConfigStore> registryHolder;
    public final Provider3<PageLoader> pageLoaderProvider;
    public final Provider3<com.google.android.gms.internal.ads.O8Oo0oO_2> sessionFactory;
    public final Provider3<com.google.android.gms.internal.ads.O00o0_2> eventHolder;
    public final Provider3<SensorConfig> handlerFactory;
    public final Provider3<SensorStateManager> httpHolder;
    public final Provider3<ContextHolder2> keyProvider;
    public final Provider3<com.google.android.gms.internal.ads.o080u30078O0o_2> resultHolder;
    public final Provider3<com.google.android.gms.internal.ads.oOo8O_2> bufferHolder;
    public final Provider3<ClickUrlHelper2> clickHelperProvider;
    public final Provider3<OverlayLauncher> factoryHolder;
    public final Provider3<TaskDatabaseHelper> pageMapper;
    public final Provider3<MessageDispatcher3> timerHolder;
    public final Provider3<RequestFactory2> requestFactory2;
    public final Provider3<EventLogger> eventLoggerHolder;
    public final Provider3<com.google.android.gms.internal.ads.ou30078OOo_2<RemoteConfigManager>> pendingCacheProvider;
    public final Provider3<AdClickHandler> adHolder;
    public final Provider3<ExpiringCache> trackerProvider;
    public final Provider3<OfflineOptInHandler> detectorHolder;
    public final Provider3<SignalCollector> dialogProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO0O_2> cursorProvider;
    public final Provider3<TimestampSource> timedTaskHolder;
    public final Provider3<TrackingExecutor> dispatcherHolder;
    /**
     * Declared without a type argument, so get() returns Object and callers must cast.
     */
    public final Provider3 resourceProvider;
    public final Provider3<CachedSupplier> uriProvider;
    public final Provider3<HandlerCarrier> handlerCarrier;
    public final Provider3<ServiceHelper> wakeLockProvider;
    public final Provider3<CachedSupplier> mapProvider;
    public final Provider3<com.google.android.gms.internal.ads.o8O8oo0_2> pageCacheProvider;
    public final Provider3<SignalSource> signalSource;
    public final Provider3<OverlayInfo> overlayHolder;
    public final Provider3<Utf8Decoder> intentProvider;
    public final Provider3<KeyedCache<CacheKey, com.google.android.gms.internal.ads.u3007O8OO_2>> adCacheHolder;
    public final Provider3<ComponentInfo> componentHolder;
    public final Provider3<ExternalData> dataSourceFactory;
    public final Provider3<ArrayDeque<QueuedTask>> queueHolder;
    public final Provider3<AdViewHolder> callbackProvider;
    public final Provider3<com.google.android.gms.internal.ads.O800u3007008O_2> fileProvider;
    public final Provider3<TaggedDispatcher> pipeProvider;
    public final Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> adClientProvider;
    public final Provider3<SchedulerConfig> loaderHolder;
    public final Provider3<AdLoaderRegistry> routerHolder;
    public final Provider3<CookieInfo> cookieHolder;
    public final Provider3<AdsUtil> adsUtilProvider;
    /**
     * Raw like resourceProvider, so the value from get() needs a cast.
     */
    public final Provider3 statsHolder;
    // The measurement session that the per-ad graphs hand to each request task.
    public final Provider3<MeasurementSession> measurementSessionProvider = InstanceHolder.of(new MeasurementSession());
    // The app-level values the signal graph (ServiceGraph) reads.
    public final Provider3<BufferStore> bufferSource = InstanceHolder.of(new BufferStore());
    /**
     * These holders get their instances during field initialization, before the constructor body
     * runs, so they exist as soon as the component does rather than on first use. listenerSource
     * starts with an empty listener set.
     */
    public final Provider3<EventListenerSet> listenerSource = InstanceHolder.of(new EventListenerSet(java.util.Collections.emptySet()));
    public final Provider3<AdQueue<com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2>> pendingAds = InstanceHolder.of(new AdQueue<>());
    public final Provider3<AppState> appState = InstanceHolder.of(new AppState());
    public final Provider3<SettingsStore> settingsStoreProvider = InstanceHolder.of(new SettingsStore());
    public final Provider3<NetworkInfo> networkType = InstanceHolder.of(new NetworkInfo());
    public final Provider3<ConnectionStatus> status = InstanceHolder.of(new ConnectionStatus());
    public final Provider3<ConsentState> consentHolder = InstanceHolder.of(new ConsentState());
    public final Provider3<BooleanStateFetcher> stateBooleanFetcher = InstanceHolder.of(new BooleanStateFetcher());
    public final Provider3<String> appName;
    public final Provider3<ConfigStore> configStore;
    public final Provider3<DeviceInfo> deviceInfo;
    public final Provider3<SensorConfig> signalConfigProvider;
    public final Provider3<TrackingExecutor> storageProvider;
    public final Provider3<Context> dispatcherProvider;
    /**
     * A bodiless anonymous EmptyMarker6, made once with the component.
     */
    public final Provider3<EmptyMarker6> bufferHolder2 = InstanceHolder.of(new EmptyMarker6() { });
    // The app module's own signal: one that adds nothing to the request bundle.
    public final Provider3<SignalProvider<BundleSink>> extraSignals =
            InstanceHolder.of(() -> com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(BundleSink.INSTANCE));

    /**
     * Assigns every provider field in dependency order. Java rejects reading a final field through
     * this before it is assigned, so moving a block above the providers it takes fails to compile
     * instead of passing null. Besides the arguments, two shared defaults are reused widely:
     * holder2 from ContextDefaults.instance and holder3 from ConstantsHolder.defaultInstance.
     */
    public AppComponent2(ModuleState module, TaggedDispatcher2 dispatcher, ConfigSource configSource, ConfigSource secondaryConfigSource, Base64Codec base64Codec) {
        this.module = module;
        // The dispatcher is split by index into five providers: 0 for factoryHolder, 1 for
        // intentProvider, 2 here, 3 for callbackProvider and 4 for pipeProvider. None of them is
        // wrapped. The cast through raw Provider3 retypes the factory without a check, so a type
        // mismatch would only show up as a ClassCastException where a value is used.
        this.configHolder = (Provider3<Utf8Decoder>) (Provider3) new IndexedFactory(dispatcher, 2);

        // ServiceSupplier2 reads the module with a selector: 3 here, 2 for nameHolder, 1 for
        // clickHelperProvider and 0 for cursorProvider.
        Provider3 holder = new ServiceSupplier2(this.module, 3);
        Object uninitialized = LazyProvider.UNINITIALIZED;

        // The guard used throughout the constructor: a LazyProvider source is kept unchanged and
        // any other source is wrapped, so a LazyProvider never wraps another. Some blocks below
        // test the positive case first; both forms store the same result.
        if (!(holder instanceof LazyProvider)) {
            this.packageNameHolder = new LazyProvider(holder);
        } else {
            this.packageNameHolder = holder;
        }

        // Combines the dispatcher's index-2 provider with the package-name provider, so it must
        // come after packageNameHolder. clientHolder then feeds requestHolder, identityHolder,
        // timerHolder and detectorHolder.
        this.clientHolder = LazyProvider.of(new ServiceSupplier(this.configHolder, this.packageNameHolder, 0));
        // appName is the very same provider object, not a copy, so both names return what it
        // yields.
        this.appName = this.packageNameHolder;
        DefaultsFactory holder2 = ContextDefaults.instance;

        // requestHolder keeps the factory unwrapped, while requestFactory wraps that same factory.
        // Only the wrapped one is passed on, into cacheProvider.
        this.requestHolder = (Provider3<MessageDispatcher3>) (Provider3) new SwitchingProvider2(holder2, this.clientHolder, 18);
        this.requestFactory = LazyProvider.of(this.requestHolder);
        // appContext, appScope and serviceProvider are stored without the guard, so each get()
        // goes straight to their factories. appContext is the input most often reused below.
        this.appContext = new ContextProvider(this.module);
        this.appScope = new FieldSupplier(this.module);
        this.serviceProvider = new ClientProvider(this.appContext);

        ConstantsFactory holder3 = ConstantsHolder.defaultInstance;

        // cacheProvider takes the wrapped requestFactory, holder3 and serviceProvider.
        // schedulerFactory, built next from holder3 and serviceProvider, is stored unwrapped.
        Provider3 clockHolder = new SwitchingProvider4(this.requestFactory, holder3, this.serviceProvider, 19);

        if (!(clockHolder instanceof LazyProvider)) {
            this.cacheProvider = new LazyProvider(clockHolder);
        } else {
            this.cacheProvider = clockHolder;
        }

        this.schedulerFactory = (Provider3<SchedulerConfig>) (Provider3) new ServiceSupplier(holder3, this.serviceProvider, 19);
        Provider3 holder5 = DefaultsHolder2.EMPTY_INSTANCE;

        if (!(holder5 instanceof LazyProvider)) {
            this.threadFactory = new LazyProvider(holder5);
        } else {
            this.threadFactory = holder5;
        }

        // The scheduled executor is made from the thread-factory provider. threadPool then
        // combines cacheProvider, schedulerFactory and this executor, so all three must already
        // exist.
        Provider3 holder6 = new ThreadFactoryProvider(this.threadFactory, 2);

        if ((holder6 instanceof LazyProvider)) {
            this.scheduledExecutor = holder6;
        } else {
            this.scheduledExecutor = new LazyProvider(holder6);
        }

        Provider3 holder7 = new SwitchingProvider4(this.cacheProvider, this.schedulerFactory, this.scheduledExecutor, 18);

        if (!(holder7 instanceof LazyProvider)) {
            this.threadPool = new LazyProvider(holder7);
        } else {
            this.threadPool = holder7;
        }

        Provider3 holder8 = AdExecutors.EXECUTOR;

        if (!(holder8 instanceof LazyProvider)) {
            this.executor = new LazyProvider(holder8);
        } else {
            this.executor = holder8;
        }

        // The ads config store runs its work on the app executor; the device info is read from the
        // application context. Both are made once.
        this.configStore = LazyProvider.of(() -> new ConfigStore(this.executor.get()));
        this.deviceInfo = LazyProvider.of(() -> new DeviceInfo(this.appContext.get()));

        Provider3 holder9 = AdConstants2.DEFAULT_OPTIONS;

        if (!(holder9 instanceof LazyProvider)) {
            this.timeHolder = new LazyProvider(holder9);
        } else {
            this.timeHolder = holder9;
        }

        // clockHolder is built from the Base64 codec argument. It then feeds timedTaskHolder,
        // uriProvider, mapProvider, pageCacheProvider and adClientProvider. The same
        // ModuleValueProvider type later turns secondaryConfigSource into loggerFactory.
        Provider3 holder10 = new ModuleValueProvider(base64Codec);

        if (!(holder10 instanceof LazyProvider)) {
            this.clockHolder = new LazyProvider(holder10);
        } else {
            this.clockHolder = holder10;
        }

        Provider3 holder11 = ConfigConstants.DEFAULT_INSTANCE;

        if (!(holder11 instanceof LazyProvider)) {
            this.loggerProvider = new LazyProvider(holder11);
        } else {
            this.loggerProvider = holder11;
        }

        // networkHolder is built on loggerProvider. In turn it feeds eventBusHolder, pageStore,
        // resultHolder and adCacheHolder, and o0o8〇() returns its value.
        Provider3 holder12 = new ComponentProvider3(this.loggerProvider, 12);

        if ((holder12 instanceof LazyProvider)) {
            this.networkHolder = holder12;
        } else {
            this.networkHolder = new LazyProvider(holder12);
        }

        Provider3 holder13 = new ConfigStoreHolder(this.module, this.networkHolder);

        if ((holder13 instanceof LazyProvider)) {
            this.eventBusHolder = holder13;
        } else {
            this.eventBusHolder = new LazyProvider(holder13);
        }

        Provider3 holder14 = new ComponentProvider3(holder2, 19);

        if ((holder14 instanceof LazyProvider)) {
            this.sessionHolder = holder14;
        } else {
            this.sessionHolder = new LazyProvider(holder14);
        }

        // Left unwrapped; pageStore receives it next to appContext.
        this.weakContextHolder = new WeakRefProvider(this.module);
        Provider3 nameSource = new ServiceSupplier2(this.module, 2);

        if ((nameSource instanceof LazyProvider)) {
            this.nameHolder = nameSource;
        } else {
            this.nameHolder = new LazyProvider(nameSource);
        }

        // identityHolder mixes holder2, the client, the service provider and holder3. nameHolder
        // and identityHolder then make sourceHolder, and nameHolder with threadPool makes
        // bundleProvider, whose output feeds listenersHolder.
        Provider3 identitySource = new SwitchingProvider3(holder2, this.clientHolder, this.serviceProvider, holder3, 12);

        if (!(identitySource instanceof LazyProvider)) {
            this.identityHolder = new LazyProvider(identitySource);
        } else {
            this.identityHolder = identitySource;
        }

        Provider3 sourceFactory = new SwitchingProvider2(this.nameHolder, this.identityHolder, 9);

        if (!(sourceFactory instanceof LazyProvider)) {
            this.sourceHolder = new LazyProvider(sourceFactory);
        } else {
            this.sourceHolder = sourceFactory;
        }

        Provider3 bundleSource = new SwitchingProvider4(this.nameHolder, this.threadPool, 10);

        if (!(bundleSource instanceof LazyProvider)) {
            this.bundleProvider = new LazyProvider(bundleSource);
        } else {
            this.bundleProvider = bundleSource;
        }

        Provider3 listenersSource = new SwitchingProvider2(this.bundleProvider, holder2, 0);

        if (!(listenersSource instanceof LazyProvider)) {
            this.listenersHolder = new LazyProvider(listenersSource);
        } else {
            this.listenersHolder = listenersSource;
        }

        int setSize = CombinedSetSupplier.ZERO;
        List list = Collections.emptyList();
        // CombinedSetSupplier gets an empty list of single providers and a one-entry list holding
        // listenersHolder. setHolder and lazyHolder are stored unwrapped, and lazyHolder is the
        // last input pageStore needs.
        List list2 = new ArrayList(1);
        list2.add(this.listenersHolder);

        this.setHolder = new CombinedSetSupplier(list, list2);
        this.lazyHolder = new LazyHolderImpl(this.setHolder);

        // pageStore takes nine providers, lazyHolder among them, which is why it is built only
        // after the listener chain. It goes on to feed handlerFactory and resultHolder.
        Provider3 pageStore2 = new EventRouter(this.executor, this.appContext, this.weakContextHolder, holder2, this.networkHolder, this.scheduledExecutor, this.sourceHolder, this.appScope, this.lazyHolder, 1);
        if ((pageStore2 instanceof LazyProvider)) {
            this.pageStore = pageStore2;
        } else {
            this.pageStore = new LazyProvider(pageStore2);
        }

        Provider3 loggerFactory = new ModuleValueProvider(secondaryConfigSource);
        if ((loggerFactory instanceof LazyProvider)) {
            this.loggerFactory = loggerFactory;
        } else {
            this.loggerFactory = new LazyProvider(loggerFactory);
        }

        Provider3 registry = new ComponentProvider3(holder2, 13);
        if ((registry instanceof LazyProvider)) {
            this.registryHolder = registry;
        } else {
            this.registryHolder = new LazyProvider(registry);
        }

        // The page-loader, session and event providers, together with appContext, appScope and
        // handlerFactory, are the six inputs of httpHolder built below.
        Provider3 pageLoaderSource = new ServiceConfigProvider(this.appContext, this.appScope, 17);

        if ((pageLoaderSource instanceof LazyProvider)) {
            this.pageLoaderProvider = pageLoaderSource;
        } else {
            this.pageLoaderProvider = new LazyProvider(pageLoaderSource);
        }

        Provider3 sessionSource = new ComponentProvider3(this.appContext, 16);

        if ((sessionSource instanceof LazyProvider)) {
            this.sessionFactory = sessionSource;
        } else {
            this.sessionFactory = new LazyProvider(sessionSource);
        }

        Provider3 eventSource = new ComponentProvider3(this.appContext, 15);

        if (!(eventSource instanceof LazyProvider)) {
            this.eventHolder = new LazyProvider(eventSource);
        } else {
            this.eventHolder = eventSource;
        }

        Provider3 handlerSource = new SwitchingProvider2(this.pageStore, this.loggerProvider, 11);

        if ((handlerSource instanceof LazyProvider)) {
            this.handlerFactory = handlerSource;
        } else {
            this.handlerFactory = new LazyProvider(handlerSource);
        }

        // httpHolder is the end of that six-input chain. O〇〇〇o() returns its value, and
        // resultHolder takes it as one of its inputs.
        Provider3 httpSource = new SixDependencyFactory(this.pageLoaderProvider, this.sessionFactory, this.eventHolder, this.appContext, this.appScope, this.handlerFactory, 2);

        if (!(httpSource instanceof LazyProvider)) {
            this.httpHolder = new LazyProvider(httpSource);
        } else {
            this.httpHolder = httpSource;
        }

        this.keyProvider = new ContextSupplier2(this.module);
        // resultHolder takes ten providers, including httpHolder and keyProvider, so it must
        // follow both. 〇O() returns its value.
        Provider3 resultSource = new ServiceFactory(this.appContext, this.appScope, this.networkHolder, this.eventBusHolder, this.sessionHolder, this.pageStore, this.loggerFactory, this.registryHolder, this.httpHolder, this.keyProvider, 1);

        if (!(resultSource instanceof LazyProvider)) {
            this.resultHolder = new LazyProvider(resultSource);
        } else {
            this.resultHolder = resultSource;
        }

        // Hands out the component itself, typed as its superclass. adHolder and componentHolder
        // take it so they can reach this graph.
        this.bufferHolder = InstanceHolder.of(this.self);

        Provider3 clickHelperSource = new ServiceSupplier2(this.module, 1);

        if ((clickHelperSource instanceof LazyProvider)) {
            this.clickHelperProvider = clickHelperSource;
        } else {
            this.clickHelperProvider = new LazyProvider(clickHelperSource);
        }

        // Dispatcher index 0. This provider goes into eventLoggerHolder.
        this.factoryHolder = new IndexedFactory(dispatcher, 0);

        Provider3 pageMapperSource = new SwitchingProvider4(this.appContext, holder2, 12);
        if ((pageMapperSource instanceof LazyProvider)) {
            this.pageMapper = pageMapperSource;
        } else {
            this.pageMapper = new LazyProvider(pageMapperSource);
        }

        Provider3 timerSource = new SwitchingProvider2(holder2, this.clientHolder, 19);
        if ((timerSource instanceof LazyProvider)) {
            this.timerHolder = timerSource;
        } else {
            this.timerHolder = new LazyProvider(timerSource);
        }

        // requestFactory2 is built from identityHolder and holder2. eventLoggerHolder, adHolder
        // and detectorHolder all take it.
        Provider3 requestSource = new ServiceSupplier(this.identityHolder, holder2, 11);

        if (!(requestSource instanceof LazyProvider)) {
            this.requestFactory2 = new LazyProvider(requestSource);
        } else {
            this.requestFactory2 = requestSource;
        }

        SystemDefaultsFactory systemDefaults = SystemDefaults.instance;
        // eventLoggerHolder takes ten providers, among them factoryHolder, pageMapper, timerHolder
        // and requestFactory2, so those are built just before it. pendingCacheProvider is built on
        // its result and is in turn an input of adHolder.
        Provider3 eventLoggerSource = new ServiceFactory(this.appContext, this.executor, this.clickHelperProvider, this.appScope, this.factoryHolder, systemDefaults, this.pageMapper, this.timerHolder, this.requestFactory2, this.threadPool, 3);

        if ((eventLoggerSource instanceof LazyProvider)) {
            this.eventLoggerHolder = eventLoggerSource;
        } else {
            this.eventLoggerHolder = new LazyProvider(eventLoggerSource);
        }

        Provider3 pendingCacheSource = new SwitchingProvider4(this.eventLoggerHolder, holder2, 1);

        if (!(pendingCacheSource instanceof LazyProvider)) {
            this.pendingCacheProvider = new LazyProvider(pendingCacheSource);
        } else {
            this.pendingCacheProvider = pendingCacheSource;
        }

        // adHolder comes last in this chain because it needs bufferHolder, pendingCacheProvider,
        // scheduledExecutor, threadPool, timerHolder and others. o8o0() returns its value.
        Provider3 adSource = new ServiceFactory(this.bufferHolder, this.appContext, this.clickHelperProvider, this.pendingCacheProvider, holder2, this.scheduledExecutor, this.requestFactory2, this.threadPool, this.timerHolder, this.appScope, 0);

        if (!(adSource instanceof LazyProvider)) {
            this.adHolder = new LazyProvider(adSource);
        } else {
            this.adHolder = adSource;
        }

        // Wraps the shared SharedInstances.instance; 〇O8O00oo〇() returns it.
        Provider3 trackerSource = SharedInstances.instance;

        if (!(trackerSource instanceof LazyProvider)) {
            this.trackerProvider = new LazyProvider(trackerSource);
        } else {
            this.trackerProvider = trackerSource;
        }

        // detectorHolder reuses appContext, pageMapper, clientHolder, requestFactory2 and
        // threadPool; 〇8〇0() returns it.
        Provider3 detectorSource = new ContextSwitchingProvider(this.appContext, this.pageMapper, this.clientHolder, this.requestFactory2, this.threadPool, 8);

        if (!(detectorSource instanceof LazyProvider)) {
            this.detectorHolder = new LazyProvider(detectorSource);
        } else {
            this.detectorHolder = detectorSource;
        }

        SignalDefaultsFactory signalDefaults = SignalDefaults.instance;
        CollectorDefaultsFactory collectorDefaults = CollectorDefaults.instance;
        // Built from appContext, appScope and two shared defaults; O8〇oO8〇88() returns its value.
        Provider3 dialogSource = new SwitchingProvider3(this.appContext, this.appScope, signalDefaults, collectorDefaults, 29);

        if (!(dialogSource instanceof LazyProvider)) {
            this.dialogProvider = new LazyProvider(dialogSource);
        } else {
            this.dialogProvider = dialogSource;
        }

        Provider3 cursorSource = new ServiceSupplier2(this.module, 0);

        if (!(cursorSource instanceof LazyProvider)) {
            this.cursorProvider = new LazyProvider(cursorSource);
        } else {
            this.cursorProvider = cursorSource;
        }

        Provider3 timedTaskSource = new ComponentProvider3(this.clockHolder, 14);

        if (!(timedTaskSource instanceof LazyProvider)) {
            this.timedTaskHolder = new LazyProvider(timedTaskSource);
        } else {
            this.timedTaskHolder = timedTaskSource;
        }

        Provider3 dispatcherSource = DeviceBoundsSource.instance;

        if (!(dispatcherSource instanceof LazyProvider)) {
            this.dispatcherHolder = new LazyProvider(dispatcherSource);
        } else {
            this.dispatcherHolder = dispatcherSource;
        }

        // resourceProvider and wakeLockProvider are each built from holder2 and appContext and
        // left unwrapped. uriProvider and mapProvider, which are built on them with clockHolder,
        // are wrapped.
        this.resourceProvider = new ContextBoundProvider((Provider3) holder2, this.appContext);
        Provider3 uriSource = new SwitchingProvider4(this.resourceProvider, this.clockHolder, 14);

        if ((uriSource instanceof LazyProvider)) {
            this.uriProvider = uriSource;
        } else {
            this.uriProvider = new LazyProvider(uriSource);
        }

        Provider3 handlerCarrierSource = StartFlagSource.instance;

        if (!(handlerCarrierSource instanceof LazyProvider)) {
            this.handlerCarrier = new LazyProvider(handlerCarrierSource);
        } else {
            this.handlerCarrier = handlerCarrierSource;
        }

        this.wakeLockProvider = new ServiceFactory9((Provider3) holder2, this.appContext);
        Provider3 mapSource = new ServiceSupplier(this.wakeLockProvider, this.clockHolder, 17);

        if (!(mapSource instanceof LazyProvider)) {
            this.mapProvider = new LazyProvider(mapSource);
        } else {
            this.mapProvider = mapSource;
        }

        Provider3 pageCacheSource = new ComponentProvider3(this.clockHolder, 24);

        if (!(pageCacheSource instanceof LazyProvider)) {
            this.pageCacheProvider = new LazyProvider(pageCacheSource);
        } else {
            this.pageCacheProvider = pageCacheSource;
        }

        // signalSource is stored unwrapped. lazyComponent's lambda reads appContext when get()
        // runs, not here, and uses the executor from ExecutorHolder.
        this.signalSource = new SignalSourceProvider(this.appContext);
        this.lazyComponent = LazyProvider.of(() -> new ExecutorSignalSource(this.appContext.get(), ExecutorHolder.executor));
        Provider3 overlaySource = OverlaySource.instance;

        if (!(overlaySource instanceof LazyProvider)) {
            this.overlayHolder = new LazyProvider(overlaySource);
        } else {
            this.overlayHolder = overlaySource;
        }

        this.intentProvider = (Provider3<Utf8Decoder>) (Provider3) new IndexedFactory(dispatcher, 1);
        // Built like eventBusHolder, from the module and networkHolder, but with AdCacheProvider.
        Provider3 adCacheSource = new AdCacheProvider(this.module, this.networkHolder);

        if (!(adCacheSource instanceof LazyProvider)) {
            this.adCacheHolder = new LazyProvider(adCacheSource);
        } else {
            this.adCacheHolder = adCacheSource;
        }

        // componentHolder and dataSourceFactory are stored unwrapped. componentHolder reads the
        // module together with bufferHolder, so it must come after bufferHolder.
        this.componentHolder = new ComponentInfoProvider(this.module, this.bufferHolder);
        this.dataSourceFactory = new ExternalSource(this.appContext);
        Provider3 taskSource = TaskSource.instance;

        if (!(taskSource instanceof LazyProvider)) {
            this.queueHolder = new LazyProvider(taskSource);
        } else {
            this.queueHolder = taskSource;
        }

        this.callbackProvider = (Provider3<AdViewHolder>) (Provider3) new IndexedFactory(dispatcher, 3);
        // fileProvider is the only provider built from the configSource argument.
        Provider3 fileSource = new ServiceFactory3(configSource, this.appContext, this.appScope);

        if ((fileSource instanceof LazyProvider)) {
            this.fileProvider = fileSource;
        } else {
            this.fileProvider = new LazyProvider(fileSource);
        }

        this.pipeProvider = (Provider3<TaggedDispatcher>) (Provider3) new IndexedFactory(dispatcher, 4);
        // Left unwrapped. OO〇8() builds the same type from the same two providers itself.
        this.adClientProvider = new ClientFactory(this.scheduledExecutor, this.clockHolder);

        Provider3 schedulerSource = new ObjectFactory(4);

        if (!(schedulerSource instanceof LazyProvider)) {
            this.loaderHolder = new LazyProvider(schedulerSource);
        } else {
            this.loaderHolder = schedulerSource;
        }

        Provider3 routerSource = RouterSource.instance;

        if (!(routerSource instanceof LazyProvider)) {
            this.routerHolder = new LazyProvider(routerSource);
        } else {
            this.routerHolder = routerSource;
        }

        Provider3 cookieSource = new ServiceFactory6(this.appContext, 0);

        if (!(cookieSource instanceof LazyProvider)) {
            this.cookieHolder = new LazyProvider(cookieSource);
        } else {
            this.cookieHolder = cookieSource;
        }

        Provider3 adsUtilSource = new ScopedSupplier(0);

        if (!(adsUtilSource instanceof LazyProvider)) {
            this.adsUtilProvider = new LazyProvider(adsUtilSource);
        } else {
            this.adsUtilProvider = adsUtilSource;
        }

        Provider3 statsSource = new ComponentProvider3(this.appContext, 28);

        if (!(statsSource instanceof LazyProvider)) {
            this.statsHolder = new LazyProvider(statsSource);
        } else {
            this.statsHolder = statsSource;
        }
        // These are aliases, not copies: each pair of names shares one provider object and returns
        // the same results. dispatcherProvider wraps appContext and is assigned last.
        this.signalConfigProvider = this.handlerFactory;
        this.storageProvider = this.dispatcherHolder;
        this.dispatcherProvider = new ContextProviderHolder(this.appContext);
    }

    /**
     * Each static getter returns a provider, not its value, so a caller can keep it and call get()
     * later, after the graph is built.
     */
    public static Provider3 componentHolder(AppComponent2 component) {
        return component.componentHolder;
    }

    public static Provider3 loggerProvider(AppComponent2 component) {
        return component.loggerProvider;
    }

    public static Provider3 timerHolder(AppComponent2 component) {
        return component.timerHolder;
    }

    public static Provider3 scheduledExecutor(AppComponent2 component) {
        return component.scheduledExecutor;
    }

    public static Provider3 adCacheHolder(AppComponent2 component) {
        return component.adCacheHolder;
    }

    public static Provider3 dataSourceFactory(AppComponent2 component) {
        return component.dataSourceFactory;
    }

    public static Provider3 clockHolder(AppComponent2 component) {
        return component.clockHolder;
    }

    public static Provider3 executor(AppComponent2 component) {
        return component.executor;
    }

    public static Provider3 appScope(AppComponent2 component) {
        return component.appScope;
    }

    public static Provider3 overlayHolder(AppComponent2 component) {
        return component.overlayHolder;
    }

    public static Provider3 eventBusHolder(AppComponent2 component) {
        return component.eventBusHolder;
    }

    public static Provider3 appContext(AppComponent2 component) {
        return component.appContext;
    }

    public static Provider3 intentProvider(AppComponent2 component) {
        return component.intentProvider;
    }

    public static Provider3 threadPool(AppComponent2 component) {
        return component.threadPool;
    }

    public static Provider3 queueHolder(AppComponent2 component) {
        return component.queueHolder;
    }

    public static Provider3 bufferHolder(AppComponent2 component) {
        return component.bufferHolder;
    }

    public static Provider3 dispatcherHolder(AppComponent2 component) {
        return component.dispatcherHolder;
    }

    public static Provider3 clickHelperProvider(AppComponent2 component) {
        return component.clickHelperProvider;
    }

    public static Provider3 httpHolder(AppComponent2 component) {
        return component.httpHolder;
    }

    public static Provider3 requestFactory2(AppComponent2 component) {
        return component.requestFactory2;
    }

    public static Provider3 factoryHolder(AppComponent2 component) {
        return component.factoryHolder;
    }

    public static Provider3 pageCacheProvider(AppComponent2 component) {
        return component.pageCacheProvider;
    }

    public static Provider3 nameHolder(AppComponent2 component) {
        return component.nameHolder;
    }

    public static Provider3 adClientProvider(AppComponent2 component) {
        return component.adClientProvider;
    }

    /**
     * From here through 〇o8OOoO0(), each override returns get() of one stored provider. The
     * exceptions are OO〇8() and o〇0〇8o〇(), which build new objects.
     */
    @Override
    public final SignalCollector O8〇oO8〇88() {
        return this.dialogProvider.get();
    }

    /**
     * Builds a new object on each call from the scheduled executor and the clock. The executor is
     * fetched before the clock.
     */
    @Override
    public final com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 OO〇8() {
        ScheduledExecutorService executor = this.scheduledExecutor.get();
        Clock clock = this.clockHolder.get();

        return new com.google.android.gms.internal.ads.u30070u3007u30070ooo_2(executor, clock);
    }

    @Override
    public final SensorStateManager O〇〇〇o() {
        SensorStateManager manager = this.httpHolder.get();
        return manager;
    }

    @Override
    public final AdapterFactory o0o8〇() {
        AdapterFactory factory = this.networkHolder.get();
        return factory;
    }

    @Override
    public final AdClickHandler o8o0() {
        AdClickHandler handler = this.adHolder.get();
        return handler;
    }

    @Override
    public final IxroLin o〇0〇8o〇(TaggedPayload taggedPayload) {
        // A new IxroLin is built for each payload and bound to this component; nothing is kept
        // between calls.
        return new IxroLin(this.self, taggedPayload);
    }

    @Override
    public final OfflineOptInHandler 〇8〇0() {
        OfflineOptInHandler source = this.detectorHolder.get();
        return source;
    }

    @Override
    public final com.google.android.gms.internal.ads.o080u30078O0o_2 〇O() {
        com.google.android.gms.internal.ads.o080u30078O0o_2 holder = this.resultHolder.get();
        return holder;
    }

    @Override
    public final Executor 〇O8() {
        Executor executor = this.executor.get();
        return executor;
    }

    @Override
    public final ExpiringCache 〇O8O00oo〇() {
        ExpiringCache cache = this.trackerProvider.get();
        return cache;
    }

    /**
     * Returns timeHolder, which comes from AdConstants2.DEFAULT_OPTIONS, not dispatcherHolder,
     * even though both are TrackingExecutor providers.
     */
    @Override
    public final TrackingExecutor 〇Ooo() {
        TrackingExecutor executor = this.timeHolder.get();
        return executor;
    }

    @Override
    public final com.google.android.gms.internal.ads.ou30078OOo_2<RemoteConfigManager> 〇o08o() {
        com.google.android.gms.internal.ads.ou30078OOo_2<RemoteConfigManager> provider = this.pendingCacheProvider.get();
        return provider;
    }

    /**
     * Returns the same scheduled-executor provider's value that OO〇8() and adClientProvider use.
     */
    @Override
    public final ScheduledExecutorService 〇o0〇o0() {
        ScheduledExecutorService executor = this.scheduledExecutor.get();
        return executor;
    }

    @Override
    public final StatusCallback 〇o8OOoO0() {
        StatusCallback callback = this.threadPool.get();
        return callback;
    }

    /**
     * From here to the end, each method returns a new object bound to this component, and nothing
     * is cached, so two calls give two builders. ComponentBuilder gets 0, 1 or 2, and CacheBuilder
     * and ConfigComponentBuilder get 0 or 1, depending on the method.
     */
    @Override
    public final ComponentBuilder Oo() {
        return new ComponentBuilder(this.self, 2);
    }

    @Override
    public final CacheBuilder OoO08o() {
        return new CacheBuilder(this.self, 0);
    }

    @Override
    public final ConfigComponentBuilder O〇0O8Oo() {
        return new ConfigComponentBuilder(this.self, 0);
    }

    @Override
    public final RequestBuilder9 O〇80Oo0O() {
        return new RequestBuilder9(this.self);
    }

    @Override
    public final ConfigComponentBuilder O〇8O08OOo() {
        return new ConfigComponentBuilder(this.self, 1);
    }

    /**
     * The two methods that return this type pass 8 and 9 respectively.
     */
    @Override
    public final com.google.android.gms.internal.ads.Ou30070880_2 O〇o8ooOo〇() {
        return new com.google.android.gms.internal.ads.Ou30070880_2(this.self, 8);
    }

    @Override
    public final EventPayload oo0〇OO〇O8() {
        return new EventPayload(this.self);
    }

    @Override
    public final AppComponentBuilder 〇00oOOo() {
        return new AppComponentBuilder(this.self);
    }

    @Override
    public final CacheBuilder 〇O〇() {
        return new CacheBuilder(this.self, 1);
    }

    @Override
    public final com.google.android.gms.internal.ads.Ou30070880_2 〇oO00O() {
        return new com.google.android.gms.internal.ads.Ou30070880_2(this.self, 9);
    }

    @Override
    public final ComponentBuilder 〇o〇0O〇0O() {
        return new ComponentBuilder(this.self, 1);
    }

    @Override
    public final ComponentBuilder 〇〇() {
        return new ComponentBuilder(this.self, 0);
    }
}
