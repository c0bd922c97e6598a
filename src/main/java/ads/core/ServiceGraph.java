/*
 * Builds, in one constructor, a graph of providers that ends in a provider of a parsed signal
 * response, and hands that response out through getResult. The constructor only creates providers
 * and passes each one references to the providers it depends on. Values are requested later
 * through get(), which getResult calls on the last node. Many nodes are wrapped in LazyProvider,
 * so one value is shared by all the nodes that read it. The last stage gathers 32 signal providers
 * into a runner, joins it with package, timing and configuration providers into a request, and
 * pairs that request with the fetch bridge to yield the response.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.clicks.AsyncSignalFetcher;
import ads.clicks.AsyncSignalFetcherFactory;
import ads.clicks.ClickModule;
import ads.clicks.ParsedResponse;
import ads.clicks.ProviderFactory;
import ads.clicks.ValueTransformer;
import app.json.JsonConverter;
import app.stub.NoOpRpcBridge;
import app.strings.Strings;
import app.util5.Clock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import app.util3.AdSettings;

/**
 * Every node is a public final field, so other code can read any point of the graph directly. Each
 * field is assigned exactly once, in the constructor, after the fields it depends on.
 */
public final class ServiceGraph {
    /**
     * Holds the same object as the constructor's config argument. Later steps read providers
     * through this field and earlier ones through config, and both give identical providers.
     */
    public final AppComponent2 component;
    public final Provider3<Context> context;
    public final Provider3<String> packageName;
    public final Provider3<com.google.android.gms.internal.ads.u3007o8OOoO0_2> primaryHandler;
    public final Provider3<String> fallbackHandler;
    public final Provider3<com.google.android.gms.internal.ads.u3007o08o_2> connector;
    public final Provider3<IntTriple> primaryTask;
    public final Provider3<IntTriple> secondaryTask;
    public final Provider3<Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple>> keyedTasks;
    public final Provider3<ListenerLogger> taskRunner;
    public final Provider3<Set<ValueExecutorPair<AdsEventListener>>> listeners;
    public final Provider3<LoaderFactory> loaderFactory;
    public final Provider3<ConfigStore2> scheduler;
    public final Provider3 dispatcher;
    public final Provider3<DurationRecorder> durationRecorder;
    public final Provider3 interceptors;
    public final Provider3<CacheStore> cacheStore;
    public final Provider3<RequestQueue> requestQueue;
    public final Provider3<ValueExecutorPair<AdsEventListener>> pendingRequests;
    public final Provider3<com.google.android.gms.internal.ads.u300788O_2> clockSource;
    public final Provider3<Set<ValueExecutorPair<AdsEventListener>>> observers;
    public final Provider3<CacheStats> cacheStats;
    public final Provider3<LatencyListener> latencyListener;
    public final Provider3<ValueExecutorPair<AdsEventListener>> retryPolicy;
    public final Provider3<Set<ValueExecutorPair<AdsEventListener>>> chainList;
    public final Provider3 chainFactory;
    public final Provider3<ScheduledRequestHandler> timer;
    public final Provider3<ServiceConnector> serviceConnector;
    public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> taskSource;
    public final Provider3<SchedulerModule> workerRunner;
    public final Provider3<AsyncSignalFetcher> bridge;
    public final Provider3<Context> contextHolder;
    public final Provider3<ApplicationInfo> appInfoHolder;
    public final Provider3<PackageInfo> packageInfo;
    public final Provider3<ExecutableFuture<String>> installer;
    public final Provider3<AdSettings> permissionChecker;
    public final Provider3<AdResponseParams> pathResolver;
    public final Provider3<com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2> eventLog;
    public final Provider3<TokenState> tokenState;
    public final Provider3<String> moduleName;
    public final Provider3<com.google.android.gms.internal.ads.u3007u3007u30078o_2> tokenCache;
    public final Provider3<SignalGenerator> dataLoader;
    public final Provider3<ResultLoader> resultLoader;
    public final Provider3<SwitchingProvider3> providerFactory;
    public final Provider3<Set<String>> enabledFlags;
    public final Provider3<SessionTokens> sessionTokens;
    public final Provider3<FetchTask> fetchTask;
    public final Provider3<SignalProviderFactory> resolverHolder;
    public final Provider3 sessionHolder;
    public final Provider3<Bundle> bundle;
    public final Provider3<LogEntryProvider> logEntries;
    public final Provider3<MetricsSink> metricsSink;
    public final Provider3<PackageInfoBundler> packageBundler;
    public final Provider3<EmptyHolder3> meta;
    public final Provider3<CachedValueSource> cacheHolder;
    public final Provider3<ResponseValidator> validator;
    public final Provider3<ValueConverter> converter;
    public final Provider3<ExecutableFuture<String>> lookup;
    public final Provider3<RequestFactory> requestFactory;
    public final Provider3<ContextualTaskProvider> eventSource;
    public final Provider3<ContextSupplier> headerCache;
    public final Provider3<TaskSupplier2> jobQueue;
    public final Provider3<AsyncSignalProvider> sender;
    public final Provider3<FutureProvider> idGenerator;
    public final Provider3<AsyncProvider> limiter;
    public final Provider3<SignalBundleTask> scriptHolder;
    public final Provider3<String> appName;
    public final Provider3<com.google.android.gms.internal.ads.u3007o8u30070_2> signatureSource;
    public final Provider3<AdSignalTask3> nodeLoader;
    public final Provider3<Auditor> auditor;
    public final Provider3<com.google.android.gms.internal.ads.Oou30078o_2> nameSource;
    public final Provider3<BundleSignalSupplier> bundleSupplier;
    public final Provider3<String> sessionCache;
    public final Provider3<StringPair2> fileLoader;
    public final Provider3<RouterSource> routerHolder;
    public final Provider3<TaskProvider> taskProvider;
    public final Provider3<StatsSource> statsHolder;
    public final Provider3<DelayedSupplier> delayedSupplier;
    public final Provider3<ConfigFetcher2> configFetcher;
    public final Provider3<Set<SignalProvider<? extends Writable<Bundle>>>> taskSet;
    public final Provider3<TaskSetRunner<Bundle>> taskSetRunner;
    public final Provider3<SignalRequest3> signalRequest;
    public final Provider3<ExecutableFuture<ParsedResponse>> parsedResponse;

    /**
     * Builds the whole graph in a single pass. Outside providers come through config, and the
     * other arguments supply instances the graph does not create. emptyHolder and adSource go
     * through InstanceValue.ofNullable, so they may be null.
     */
    public ServiceGraph(AppComponent2 config, ClickModule clickSource, NoOpRpcBridge rpcBridge,
                        JsonConverter jsonConverter, ClientContext clientContext,
                        SlotToken slotToken, EmptyHolder3 emptyHolder,
                        com.google.android.gms.internal.ads.Oou30078o_2 adSource) {
        // Assigned first because many steps below read their inputs through component rather than
        // config.
        this.component = config;

        Provider3<Context> appContext = config.appContext;

        // context joins slotToken with the application context and is not wrapped for caching
        // here. packageName, connector, tokenCache and several signal nodes read it, so it is
        // created before all of them.
        context = new ContextHolder(slotToken, appContext);
        packageName = new PackageNameProvider(context);

        // Each provider is wrapped in a caching provider unless it already is one.
        Provider3 handlerTransformer = new ValueTransformer(clickSource, 0);
        Object uninitialized = LazyProvider.UNINITIALIZED;
        // The condition is the reverse of most wraps below, but the result is the same: an
        // existing LazyProvider is kept as is, and anything else is wrapped.
        primaryHandler = handlerTransformer instanceof LazyProvider
                ? handlerTransformer : new LazyProvider<>(handlerTransformer);
        // The source is a static provider. If it is already a LazyProvider, every graph shares its
        // cached value. Otherwise each graph caches its own value over the shared source. The same
        // applies to the other static sources below: primary, secondary, cache stats and session
        // cache.
        Provider3 defaultLimiter = ConfigHolder5.defaultLimiter;
        fallbackHandler = !(defaultLimiter instanceof LazyProvider)
                ? new LazyProvider<>(defaultLimiter) : defaultLimiter;

        Provider3<AdConfigParcel> appScope = config.appScope;
        // connector needs packageName, primaryHandler and fallbackHandler, so all three must exist
        // before this step. appContext and appScope come from the component.
        Provider3 connectorSource =
                new FiveDependencyFactory(appContext, packageName, appScope, primaryHandler, fallbackHandler, 6);
        connector = !(connectorSource instanceof LazyProvider)
                ? new LazyProvider<>(connectorSource) : connectorSource;

        Provider3 primarySource = PrimaryThreadPoolFactory.INSTANCE;
        primaryTask = !(primarySource instanceof LazyProvider)
                ? new LazyProvider<>(primarySource) : primarySource;
        Provider3 secondarySource = SharedFactories.DEFAULT_FACTORY;
        secondaryTask = !(secondarySource instanceof LazyProvider)
                ? new LazyProvider<>(secondarySource) : secondarySource;

        int mapSizeHint = MapFactory.SIZE_HINT;
        // A LinkedHashMap sized for two entries keeps insertion order. Iterating it yields the
        // first key with primaryTask, then the second key with secondaryTask. Putting an equal key
        // twice would replace the first provider.
        LinkedHashMap map = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        com.google.android.gms.internal.ads.o00OO8O_2 firstKey =
                com.google.android.gms.internal.ads.o00OO8O_2.〇O8O00oo〇;
        // Halts graph construction with a NullPointerException if the key constant is null,
        // instead of storing a null key in the map.
        Objects.requireNonNull(firstKey, Strings.join("", ""));
        Strings.join("", "");
        map.put(firstKey, primaryTask);
        com.google.android.gms.internal.ads.o00OO8O_2 secondKey =
                com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇;
        Objects.requireNonNull(secondKey, Strings.join("", ""));
        Strings.join("", "");
        map.put(secondKey, secondaryTask);
        // The map holds providers, not task values, so MapFactory hands out the providers
        // themselves and no task is built here.
        keyedTasks = new MapFactory<>(map);

        // taskRunner joins connector with the keyed task map and is not wrapped for caching here.
        // listeners is its only reader.
        taskRunner = new CombinedProvider(connector, keyedTasks);

        // sharedExecutor is one static source reused by many nodes below. It is cast to a raw
        // Provider3 in the three places where a constructor takes Provider3 rather than
        // ExecutorSource.
        ExecutorSource sharedExecutor = SharedExecutors.sharedExecutor;
        // listeners supplies a whole set of listener pairs. It is later merged into chainList as a
        // collection, not as one element.
        Provider3 listenerSetSource = new ServiceSupplier(sharedExecutor, taskRunner, 10);
        listeners = !(listenerSetSource instanceof LazyProvider)
                ? new LazyProvider<>(listenerSetSource) : listenerSetSource;

        Provider3<com.google.android.gms.internal.ads.OO0O_2> resolverFactory = config.cursorProvider;
        // loaderFactory is read by scheduler, eventLog, tokenCache and validator, so it must be
        // created before all four.
        loaderFactory = new LoaderFactorySource(slotToken, resolverFactory);

        Provider3<AsyncHandlerImpl> identityHolder = config.identityHolder;
        Provider3 schedulerSource = new TwoDependencyFactory(identityHolder, loaderFactory, 14);
        scheduler = !(schedulerSource instanceof LazyProvider)
                ? new LazyProvider<>(schedulerSource) : schedulerSource;

        int setSizeHint = CombinedSetSupplier.ZERO;
        // CombinedSetSupplier takes single-element providers in its first list and whole-set
        // providers in its second. dispatcher has exactly one element source and an empty set
        // list.
        ArrayList trackers = new ArrayList<>(1);
        List noTrackerCollections = Collections.emptyList();
        trackers.add(TcfTrackerManagerFactory.INSTANCE);
        dispatcher = new CombinedSetSupplier<>(trackers, noTrackerCollections);

        Provider3<Clock> clockHolder = config.clockHolder;
        // durationRecorder needs scheduler, the dispatcher set and the component clock, so it
        // follows all three.
        Provider3 recorderSource = new ThreeDependencyFactory(scheduler, dispatcher, clockHolder, 1);
        durationRecorder = !(recorderSource instanceof LazyProvider)
                ? new LazyProvider<>(recorderSource) : recorderSource;

        // Same one-element, no-collection shape as dispatcher, this time for interceptors.
        ArrayList interceptorList = new ArrayList<>(1);
        List noInterceptorCollections = Collections.emptyList();
        interceptorList.add(InterceptorFactory.INSTANCE);
        interceptors = new CombinedSetSupplier<>(interceptorList, noInterceptorCollections);

        // cacheStore feeds requestQueue, and requestQueue together with durationRecorder feeds
        // pendingRequests. These three must stay in this order.
        Provider3 cacheSource = new ComponentProvider3(fallbackHandler, 17);
        cacheStore = !(cacheSource instanceof LazyProvider)
                ? new LazyProvider<>(cacheSource) : cacheSource;
        Provider3 queueSource = new BinaryDependencyFactory(interceptors, cacheStore, 13);
        requestQueue = !(queueSource instanceof LazyProvider)
                ? new LazyProvider<>(queueSource) : queueSource;
        Provider3 pendingSource =
                new ThreeDependencyFactory(durationRecorder, sharedExecutor, requestQueue, 0);
        pendingRequests = !(pendingSource instanceof LazyProvider)
                ? new LazyProvider<>(pendingSource) : pendingSource;

        Provider3<BufferStore> bufferSource = config.bufferSource;
        Provider3<com.google.android.gms.internal.ads.oOo8O_2> dataSource = config.bufferHolder;
        // clockSource is built from two component buffer providers and cached. Only observers
        // reads it.
        Provider3 clockFactory = new TwoDependencyFactory(bufferSource, dataSource, 15);
        clockSource = !(clockFactory instanceof LazyProvider)
                ? new LazyProvider<>(clockFactory) : clockFactory;

        // The double cast through raw Provider3 is unchecked. If SetFactory does not yield a set
        // of listener pairs, the mismatch surfaces as a ClassCastException only where a value is
        // read, not here. Every cast of this form below carries the same rule.
        this.observers = (Provider3<Set<ValueExecutorPair<AdsEventListener>>>) (Provider3)
                new SetFactory(jsonConverter, clockSource, sharedExecutor, 8);

        Provider3 statsSource = CacheStatsFactory.DEFAULT_LIMIT;
        cacheStats = !(statsSource instanceof LazyProvider)
                ? new LazyProvider<>(statsSource) : statsSource;
        // latencyListener reads cacheStats and then feeds retryPolicy together with the shared
        // executor.
        latencyListener = new LatencyListenerFactory(cacheStats);
        Provider3 retrySource = new SwitchingProvider4(latencyListener, sharedExecutor, 11);
        retryPolicy = !(retrySource instanceof LazyProvider)
                ? new LazyProvider<>(retrySource) : retrySource;

        // chainList merges two single pairs with two sets. The lists are filled alternately, but
        // each list keeps its own order: pendingRequests then retryPolicy as elements, and
        // listeners then observers as collections.
        ArrayList chainProviders = new ArrayList<>(2);
        ArrayList chainCollections = new ArrayList<>(2);
        chainCollections.add(listeners);
        chainProviders.add(pendingRequests);
        chainCollections.add(this.observers);
        chainProviders.add(retryPolicy);
        chainList = new CombinedSetSupplier<>(chainProviders, chainCollections);

        // chainFactory wraps the merged listener set. timer is its only reader.
        chainFactory = new ListenerChainFactory(chainList);

        Provider3<ScheduledExecutorService> scheduledExecutor = config.scheduledExecutor;
        // timer is read by installer, signalRequest and parsedResponse. Because it is cached, all
        // three share one instance.
        Provider3 timerSource = new ThreeDependencyFactory(sharedExecutor, scheduledExecutor, chainFactory, 17);
        timer = !(timerSource instanceof LazyProvider)
                ? new LazyProvider<>(timerSource) : timerSource;

        Provider3<Context> appContext2 = config.appContext;
        // appContext2 is read from config.appContext again, so serviceConnector gets the same
        // provider that context and connector received.
        serviceConnector = new ServiceConnectorFactory(appContext2);

        Provider3<Executor> executor = config.executor;
        BackgroundExecutorSource backgroundExecutor = BackgroundExecutors.backgroundExecutor;
        Provider3<EmptyMarker6> bufferHolder2 = config.bufferHolder2;
        Provider3<EventListenerSet> listenerSource = config.listenerSource;
        Provider3<ArrayDeque<QueuedTask>> queueHolder = config.queueHolder;
        RunnerSource sharedRunner = SharedRunners.sharedRunner;
        // taskSource takes seven inputs, mixing component providers with the static background
        // executor and shared runner. It is not wrapped for caching.
        taskSource = (Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2>) (Provider3)
                new SevenDependencyFactory(
                        appContext2, executor,
                        backgroundExecutor,
                        bufferHolder2, listenerSource, queueHolder,
                        sharedRunner, 1);

        Provider3<ScheduledExecutorService> scheduledExecutor2 = component.scheduledExecutor;
        // workerRunner needs serviceConnector and taskSource, and bridge in turn needs
        // workerRunner. That fixes the order of these four steps.
        workerRunner = new SchedulerModuleFactory(
                scheduledExecutor2, (Provider3) sharedExecutor, serviceConnector, taskSource);

        bridge = new AsyncSignalFetcherFactory((Provider3) sharedExecutor, workerRunner);

        // contextHolder is built from clientContext and context. The (Object) cast lets the
        // instanceof test compile whatever type SwitchingSupplier is declared with.
        SwitchingSupplier switchingSupplier =
                new SwitchingSupplier(clientContext, context);
        contextHolder = (Object) switchingSupplier instanceof LazyProvider
                ? (Provider3<Context>) (Provider3) switchingSupplier
                : new LazyProvider<>(switchingSupplier);
        // appInfoHolder and packageInfo read contextHolder, not context, so they use whatever
        // Context contextHolder supplies.
        appInfoHolder = new ApplicationInfoFactory(contextHolder);
        Provider3 packageInfoSource = new ServiceSupplier(contextHolder, appInfoHolder, 14);
        packageInfo = !(packageInfoSource instanceof LazyProvider)
                ? new LazyProvider<>(packageInfoSource) : packageInfoSource;
        // installer joins timer with contextHolder and is cached. signalRequest is its only
        // reader.
        Provider3 installerSource = new BinaryDependencyFactory(timer, contextHolder, 12);
        installer = !(installerSource instanceof LazyProvider)
                ? new LazyProvider<>(installerSource) : installerSource;

        Provider3<com.google.android.gms.internal.ads.OO0O_2> resolverFactory2 = component.cursorProvider;
        // permissionChecker takes the same two inputs as loaderFactory but is a separate node,
        // built by a different class.
        permissionChecker = new ConfigProvider3(slotToken, resolverFactory2);
        // pathResolver is not cached here. It is read by eventLog, dataLoader, resultLoader,
        // providerFactory, validator, nodeLoader, routerHolder, statsHolder and delayedSupplier.
        pathResolver = new AdResponseParamsFactory(clientContext);

        Provider3<Clock> clockHolder2 = component.clockHolder;
        Provider3 eventLogSource = new ProviderFactory(clockHolder2, loaderFactory, pathResolver, 12);
        eventLog = !(eventLogSource instanceof LazyProvider)
                ? new LazyProvider<>(eventLogSource) : eventLogSource;

        Provider3<Clock> clockSource2 = component.clockHolder;
        // tokenState is cached, so moduleName and dataLoader, which both read it, see the same
        // TokenState.
        Provider3 tokenStateSource = new ServiceSupplier(clockSource2, eventLog, 2);
        tokenState = tokenStateSource instanceof LazyProvider
                ? tokenStateSource : new LazyProvider<>(tokenStateSource);

        moduleName = new ModuleNameFactory(clientContext, tokenState);
        Provider3 tokenCacheSource = new TwoDependencyFactory(context, loaderFactory, 24);
        tokenCache = tokenCacheSource instanceof LazyProvider
                ? tokenCacheSource : new LazyProvider<>(tokenCacheSource);

        Provider3<String> appName2 = component.appName;
        // dataLoader reads component.appName, a different provider from the appName field built
        // further down.
        dataLoader = (Provider3<SignalGenerator>) (Provider3) new FiveDependencyFactory(
                moduleName, appName2, tokenState, tokenCache, pathResolver, 11);

        Provider3<AdQueue<com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2>> pendingAds =
                component.pendingAds;
        Provider3<com.google.android.gms.internal.ads.OO0O_2> resolverFactory3 = component.cursorProvider;
        resultLoader = (Provider3<ResultLoader>) (Provider3) new FourDependencyFactory(
                pendingAds, pathResolver, context, resolverFactory3, 21);

        Provider3<Clock> clockHolder3 = component.clockHolder;
        providerFactory = (Provider3<SwitchingProvider3>) (Provider3)
                new TwoDependencyFactory(clockHolder3, pathResolver, 20);

        // enabledFlags uses the same ValueTransformer class and click module as primaryHandler and
        // appName, with a different trailing argument. Each is its own cached node.
        Provider3 flagSource = new ValueTransformer(clickSource, 2);
        enabledFlags = !(flagSource instanceof LazyProvider)
                ? new LazyProvider<>(flagSource) : flagSource;

        // sessionTokens and sessionHolder both read the cached enabledFlags, so they share one
        // value.
        sessionTokens = (Provider3<SessionTokens>) (Provider3) new ThreeDependencyFactory(
                sharedExecutor, context, enabledFlags, 10);

        Provider3<AppState> appState = component.appState;
        Provider3<NetworkInfo> networkType = component.networkType;
        Provider3<ConnectionStatus> status = component.status;
        // fetchTask needs the shared executor plus three component providers: appState,
        // networkType and status.
        fetchTask = (Provider3<FetchTask>) (Provider3)
                new FourDependencyFactory(sharedExecutor, appState, networkType, status, 22);
        resolverHolder = (Provider3<SignalProviderFactory>) (Provider3)
                new TwoDependencyFactory(contextHolder, sharedExecutor, 22);

        sessionHolder = new ComponentProvider3(enabledFlags, 21);
        // bundle comes from clientContext. logEntries reads it, so bundle is created first.
        bundle = new BundleFactory(clientContext);

        logEntries = (Provider3<LogEntryProvider>) (Provider3)
                new BinaryDependencyFactory(sharedExecutor, bundle, 17);
        metricsSink = (Provider3<MetricsSink>) (Provider3)
                new BinaryDependencyFactory(context, sharedExecutor, 15);
        packageBundler = (Provider3<PackageInfoBundler>) (Provider3)
                new SwitchingProvider4(appInfoHolder, packageInfo, 16);

        // meta turns the emptyHolder argument into a constant provider. Because ofNullable accepts
        // null, cacheHolder may receive a provider whose value is null.
        meta = InstanceValue.ofNullable(emptyHolder);

        cacheHolder = (Provider3<CachedValueSource>) (Provider3) new ComponentProvider3(meta, 27);

        Provider3<AdConfigParcel> appScope2 = component.appScope;
        validator = (Provider3<ResponseValidator>) (Provider3)
                new FourDependencyFactory(sharedExecutor, pathResolver, appScope2, loaderFactory, 23);
        converter = (Provider3<ValueConverter>) (Provider3)
                new TwoDependencyFactory(sharedExecutor, context, 21);

        Provider3<ConsentState> consentHolder = component.consentHolder;
        // lookup is cached over consent, context and the executor. requestFactory is its only
        // reader.
        Provider3 lookupSource = new ThreeDependencyFactory(consentHolder, context, sharedExecutor, 2);
        lookup = !(lookupSource instanceof LazyProvider)
                ? new LazyProvider<>(lookupSource) : lookupSource;

        requestFactory = (Provider3<RequestFactory>) (Provider3)
                new ServiceSupplier(lookup, sharedExecutor, 16);

        Provider3<AdConfigParcel> appScope3 = component.appScope;
        eventSource = (Provider3<ContextualTaskProvider>) (Provider3) new ThreeDependencyFactory(
                sharedExecutor, context, appScope3, 12);
        headerCache = (Provider3<ContextSupplier>) (Provider3) new SwitchingProvider4(
                sharedExecutor, context, 18);
        jobQueue = (Provider3<TaskSupplier2>) (Provider3)
                new ComponentProvider3(sharedExecutor, 26);

        Provider3<com.google.android.gms.internal.ads.O80_2> loggerConfig2 = component.loggerFactory;
        sender = (Provider3<AsyncSignalProvider>) (Provider3) new ThreeDependencyFactory(
                loggerConfig2, sharedExecutor, context, 11);
        idGenerator = (Provider3<FutureProvider>) (Provider3)
                new ComponentProvider3(sharedExecutor, 25);

        Provider3<com.google.android.gms.internal.ads.o8O8oo0_2> flagConfig = component.pageCacheProvider;
        limiter = (Provider3<AsyncProvider>) (Provider3)
                new BinaryDependencyFactory(sharedExecutor, flagConfig, 16);

        Provider3<com.google.android.gms.internal.ads.OO0O_2> resolverFactory4 = component.cursorProvider;
        scriptHolder = (Provider3<SignalBundleTask>) (Provider3)
                new SwitchingProvider4(sharedExecutor, resolverFactory4, 13);

        // appName is cached and read by nodeLoader, routerHolder and statsHolder.
        Provider3 appNameSource = new ValueTransformer(clickSource, 1);
        appName = appNameSource instanceof LazyProvider
                ? appNameSource : new LazyProvider<>(appNameSource);
        Provider3<AppState> appState2 = component.appState;
        // signatureSource is cached over component appState. nodeLoader is its only reader.
        Provider3 signatureFactory = new ComponentProvider3(appState2, 18);
        signatureSource = signatureFactory instanceof LazyProvider
                ? signatureFactory : new LazyProvider<>(signatureFactory);

        Provider3<ScheduledExecutorService> scheduledExecutor3 = component.scheduledExecutor;
        Provider3<ConfigStore> configStore2 = component.configStore;
        Provider3<AppState> appState3 = component.appState;
        // nodeLoader takes eight inputs, so every one of them, including appName and
        // signatureSource, must already exist.
        nodeLoader = (Provider3<AdSignalTask3>) (Provider3)
                new EightDependencyFactory(sharedExecutor, scheduledExecutor3,
                        appName, configStore2, contextHolder, pathResolver, signatureSource, appState3, 1);

        auditor = (Provider3<Auditor>) (Provider3)
                new TwoDependencyFactory(sharedExecutor, context, 23);

        // nameSource wraps the possibly null adSource argument for bundleSupplier.
        nameSource = InstanceValue.ofNullable(adSource);

        bundleSupplier = (Provider3<BundleSignalSupplier>) (Provider3)
                new ComponentProvider3(nameSource, 23);

        Provider3 sessionCacheSource = SessionCacheFactory.VALUE;
        sessionCache = !(sessionCacheSource instanceof LazyProvider)
                ? new LazyProvider<>(sessionCacheSource) : sessionCacheSource;

        // fileLoader joins the cached fallbackHandler with the cached sessionCache.
        fileLoader = (Provider3<StringPair2>) (Provider3)
                new SwitchingProvider4(fallbackHandler, sessionCache, 17);

        Provider3<DeviceInfo> deviceInfo = component.deviceInfo;
        routerHolder = (Provider3<RouterSource>) (Provider3)
                new FourDependencyFactory(sharedExecutor,
                        deviceInfo, pathResolver, appName, 24);

        Provider3<BooleanStateFetcher> stateBooleanFetcher = component.stateBooleanFetcher;
        taskProvider = (Provider3<TaskProvider>) (Provider3)
                new SwitchingProvider4(sharedExecutor, stateBooleanFetcher, 15);

        Provider3<ScheduledExecutorService> scheduledExecutor4 = component.scheduledExecutor;
        Provider3<com.google.android.gms.internal.ads.oOo8O_2> dataSource2 = component.bufferHolder;
        statsHolder = (Provider3<StatsSource>) (Provider3)
                new SixDependencyFactory(sharedExecutor, scheduledExecutor4,
                        appName, contextHolder, pathResolver, dataSource2, 4);

        delayedSupplier = (Provider3<DelayedSupplier>) (Provider3)
                new ServiceSupplier(sharedExecutor, pathResolver, 18);

        configFetcher = (Provider3<ConfigFetcher2>) (Provider3)
                new ComponentProvider3(context, 22);

        // taskSet gathers exactly 32 single-element providers, matching the list's initial
        // capacity, and no set providers. Two of them, pendingAds and extraSignals, come straight
        // from the component. A node built above but not added here is not part of taskSet.
        List taskProviders = new ArrayList<>(32);
        List noTaskCollections = Collections.emptyList();
        taskProviders.add(dataLoader);
        taskProviders.add(resultLoader);
        taskProviders.add(providerFactory);
        taskProviders.add(sessionTokens);
        taskProviders.add(fetchTask);
        taskProviders.add(resolverHolder);
        taskProviders.add(sessionHolder);
        taskProviders.add(logEntries);
        taskProviders.add(metricsSink);
        taskProviders.add(packageBundler);
        taskProviders.add(cacheHolder);
        taskProviders.add(validator);
        taskProviders.add(converter);
        taskProviders.add(requestFactory);
        taskProviders.add(eventSource);
        taskProviders.add(component.pendingAds);
        taskProviders.add(headerCache);
        taskProviders.add(component.extraSignals);
        taskProviders.add(jobQueue);
        taskProviders.add(sender);
        taskProviders.add(idGenerator);
        taskProviders.add(limiter);
        taskProviders.add(scriptHolder);
        taskProviders.add(nodeLoader);
        taskProviders.add(auditor);
        taskProviders.add(bundleSupplier);
        taskProviders.add(fileLoader);
        taskProviders.add(routerHolder);
        taskProviders.add(taskProvider);
        taskProviders.add(statsHolder);
        taskProviders.add(delayedSupplier);
        taskProviders.add(configFetcher);
        taskSet = new CombinedSetSupplier<>(taskProviders, noTaskCollections);

        // Pairs the shared executor with the combined signal set. signalRequest is its only
        // reader.
        taskSetRunner = new TaskSetRunnerFactory<>((Provider3) sharedExecutor, taskSet);

        Provider3<AdConfigParcel> appScope4 = component.appScope;
        TimeProvider timeProvider = TimeProviders.INSTANCE;

        // signalRequest takes ten inputs: the cached timer, app scope, package data
        // (appInfoHolder, packageName, packageInfo), the shared time source, installer,
        // permissionChecker, fallbackHandler and the signal runner.
        signalRequest = new ComponentFactory3(
                timer,
                appScope4,
                appInfoHolder,
                packageName,
                timeProvider,
                packageInfo,
                installer,
                permissionChecker,
                fallbackHandler,
                taskSetRunner);

        // parsedResponse is the last node. It joins timer, bridge and signalRequest and is cached.
        Provider3 responseSource = new ProviderFactory(timer, bridge, signalRequest, 0);
        parsedResponse = !(responseSource instanceof LazyProvider)
                ? new LazyProvider<>(responseSource) : responseSource;
    }

    /**
     * The first call makes the cached parsedResponse build its value, which pulls timer, bridge
     * and signalRequest and, through them, the rest of the graph. Later calls return the same
     * ExecutableFuture.
     */
    public final ExecutableFuture<ParsedResponse> getResult() {
        return parsedResponse.get();
    }
}
