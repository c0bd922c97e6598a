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
import app.util3.CacheLogger;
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

public final class ServiceGraph {
    public final ServiceConfig component;
    public final ValueProvider<Context> context;
    public final ValueProvider<String> packageName;
    public final ValueProvider<com.google.android.gms.internal.ads.u3007o8OOoO0_2> primaryHandler;
    public final ValueProvider<String> fallbackHandler;
    public final ValueProvider<com.google.android.gms.internal.ads.u3007o08o_2> connector;
    public final ValueProvider<ThreadPoolConfig> primaryTask;
    public final ValueProvider<ThreadPoolConfig> secondaryTask;
    public final ValueProvider<Map<com.google.android.gms.internal.ads.o00OO8O_2, ThreadPoolConfig>> keyedTasks;
    public final ValueProvider<ListenerLogger> taskRunner;
    public final ValueProvider<Set<ValueExecutorPair<AdsEventListener>>> listeners;
    public final ValueProvider<LoaderFactory> loaderFactory;
    public final ValueProvider<ConfigStore2> scheduler;
    public final ValueProvider dispatcher;
    public final ValueProvider<DurationRecorder> durationRecorder;
    public final ValueProvider interceptors;
    public final ValueProvider<CacheStore> cacheStore;
    public final ValueProvider<RequestQueue> requestQueue;
    public final ValueProvider<ValueExecutorPair<AdsEventListener>> pendingRequests;
    public final ValueProvider<com.google.android.gms.internal.ads.u300788O_2> clockSource;
    public final ValueProvider<Set<ValueExecutorPair<AdsEventListener>>> observers;
    public final ValueProvider<CacheStats> cacheStats;
    public final ValueProvider<LatencyListener> latencyListener;
    public final ValueProvider<ValueExecutorPair<AdsEventListener>> retryPolicy;
    public final ValueProvider<Set<ValueExecutorPair<AdsEventListener>>> chainList;
    public final ValueProvider chainFactory;
    public final ValueProvider<ScheduledRequestHandler> timer;
    public final ValueProvider<ServiceConnector> serviceConnector;
    public final ValueProvider<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> taskSource;
    public final ValueProvider<SchedulerModule> workerRunner;
    public final ValueProvider<AsyncSignalFetcher> bridge;
    public final ValueProvider<Context> contextHolder;
    public final ValueProvider<ApplicationInfo> appInfoHolder;
    public final ValueProvider<PackageInfo> packageInfo;
    public final ValueProvider<ExecutableFuture<String>> installer;
    public final ValueProvider<CacheLogger.AdSettings> permissionChecker;
    public final ValueProvider<AdResponseParams> pathResolver;
    public final ValueProvider<com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2> eventLog;
    public final ValueProvider<TokenState> tokenState;
    public final ValueProvider<String> moduleName;
    public final ValueProvider<com.google.android.gms.internal.ads.u3007u3007u30078o_2> tokenCache;
    public final ValueProvider<SignalGenerator> dataLoader;
    public final ValueProvider<ResultLoader> resultLoader;
    public final ValueProvider<SwitchingProvider3> providerFactory;
    public final ValueProvider<Set<String>> enabledFlags;
    public final ValueProvider<SessionTokens> sessionTokens;
    public final ValueProvider<FetchTask> fetchTask;
    public final ValueProvider<SignalProviderFactory> resolverHolder;
    public final ValueProvider sessionHolder;
    public final ValueProvider<Bundle> bundle;
    public final ValueProvider<LogEntryProvider> logEntries;
    public final ValueProvider<MetricsSink> metricsSink;
    public final ValueProvider<PackageInfoBundler> packageBundler;
    public final ValueProvider<EmptyHolder3> meta;
    public final ValueProvider<CachedValueSource> cacheHolder;
    public final ValueProvider<ResponseValidator> validator;
    public final ValueProvider<ValueConverter> converter;
    public final ValueProvider<ExecutableFuture<String>> lookup;
    public final ValueProvider<RequestFactory> requestFactory;
    public final ValueProvider<ContextualTaskProvider> eventSource;
    public final ValueProvider<ContextSupplier> headerCache;
    public final ValueProvider<TaskSupplier2> jobQueue;
    public final ValueProvider<AsyncSignalProvider> sender;
    public final ValueProvider<FutureProvider> idGenerator;
    public final ValueProvider<AsyncProvider> limiter;
    public final ValueProvider<SignalBundleTask> scriptHolder;
    public final ValueProvider<String> appName;
    public final ValueProvider<com.google.android.gms.internal.ads.u3007o8u30070_2> signatureSource;
    public final ValueProvider<AdSignalTask3> nodeLoader;
    public final ValueProvider<Auditor> auditor;
    public final ValueProvider<com.google.android.gms.internal.ads.Oou30078o_2> nameSource;
    public final ValueProvider<BundleSignalSupplier> bundleSupplier;
    public final ValueProvider<String> sessionCache;
    public final ValueProvider<FileLoader> fileLoader;
    public final ValueProvider<RouterSource> routerHolder;
    public final ValueProvider<TaskProvider> taskProvider;
    public final ValueProvider<StatsSource> statsHolder;
    public final ValueProvider<DelayedSupplier> delayedSupplier;
    public final ValueProvider<ConfigFetcher2> configFetcher;
    public final ValueProvider<Set<SignalTask<? extends Writable<Bundle>>>> taskSet;
    public final ValueProvider<TaskSetRunner<Bundle>> taskSetRunner;
    public final ValueProvider<SignalRequest3> signalRequest;
    public final ValueProvider<ExecutableFuture<ParsedResponse>> parsedResponse;

    public ServiceGraph(ServiceConfig config, ClickModule clickSource, NoOpRpcBridge rpcBridge,
                        JsonConverter jsonConverter, ClientContext clientContext,
                        SlotToken slotToken, EmptyHolder3 emptyHolder,
                        com.google.android.gms.internal.ads.Oou30078o_2 adSource) {
        this.component = config;

        ValueProvider<Context> appContext = config.appContext;

        context = new ContextHolder(slotToken, appContext);
        packageName = new PackageNameProvider(context);

        // Each provider is wrapped in a caching provider unless it already is one.
        ValueProvider handlerTransformer = new ValueTransformer(clickSource, 0);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        primaryHandler = handlerTransformer instanceof CachedProvider
                ? handlerTransformer : new CachedProvider<>(handlerTransformer);
        ValueProvider defaultLimiter = ConfigHolder5.defaultLimiter;
        fallbackHandler = !(defaultLimiter instanceof CachedProvider)
                ? new CachedProvider<>(defaultLimiter) : defaultLimiter;

        ValueProvider<AppScope> appScope = config.appScope;
        ValueProvider connectorSource =
                new FiveDependencyFactory(appContext, packageName, appScope, primaryHandler, fallbackHandler, 6);
        connector = !(connectorSource instanceof CachedProvider)
                ? new CachedProvider<>(connectorSource) : connectorSource;

        ValueProvider primarySource = PrimaryThreadPoolFactory.INSTANCE;
        primaryTask = !(primarySource instanceof CachedProvider)
                ? new CachedProvider<>(primarySource) : primarySource;
        ValueProvider secondarySource = SharedFactories.DEFAULT_FACTORY;
        secondaryTask = !(secondarySource instanceof CachedProvider)
                ? new CachedProvider<>(secondarySource) : secondarySource;

        int mapSizeHint = MapProvider.SIZE_HINT;
        LinkedHashMap map = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        com.google.android.gms.internal.ads.o00OO8O_2 firstKey =
                com.google.android.gms.internal.ads.o00OO8O_2.〇O8O00oo〇;
        Objects.requireNonNull(firstKey, Strings.join("", ""));
        Strings.join("", "");
        map.put(firstKey, primaryTask);
        com.google.android.gms.internal.ads.o00OO8O_2 secondKey =
                com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇;
        Objects.requireNonNull(secondKey, Strings.join("", ""));
        Strings.join("", "");
        map.put(secondKey, secondaryTask);
        keyedTasks = new MapProvider<>(map);

        taskRunner = new ListenerLoggerFactory(connector, keyedTasks);

        ExecutorSource sharedExecutor = SharedExecutors.sharedExecutor;
        ValueProvider listenerSetSource = new PairedDependencyFactory(sharedExecutor, taskRunner, 10);
        listeners = !(listenerSetSource instanceof CachedProvider)
                ? new CachedProvider<>(listenerSetSource) : listenerSetSource;

        ValueProvider<com.google.android.gms.internal.ads.OO0O_2> resolverFactory = config.resolverFactory;
        loaderFactory = new LoaderFactorySource(slotToken, resolverFactory);

        ValueProvider<IdentitySource> identityHolder = config.identityHolder;
        ValueProvider schedulerSource = new TwoDependencyFactory(identityHolder, loaderFactory, 14);
        scheduler = !(schedulerSource instanceof CachedProvider)
                ? new CachedProvider<>(schedulerSource) : schedulerSource;

        int setSizeHint = SetProvider.SIZE_HINT;
        ArrayList trackers = new ArrayList<>(1);
        List noTrackerCollections = Collections.emptyList();
        trackers.add(TcfTrackerManagerFactory.INSTANCE);
        dispatcher = new SetProvider<>(trackers, noTrackerCollections);

        ValueProvider<Clock> clockHolder = config.clockHolder;
        ValueProvider recorderSource = new ThreeDependencyFactory(scheduler, dispatcher, clockHolder, 1);
        durationRecorder = !(recorderSource instanceof CachedProvider)
                ? new CachedProvider<>(recorderSource) : recorderSource;

        ArrayList interceptorList = new ArrayList<>(1);
        List noInterceptorCollections = Collections.emptyList();
        interceptorList.add(InterceptorFactory.INSTANCE);
        interceptors = new SetProvider<>(interceptorList, noInterceptorCollections);

        ValueProvider cacheSource = new SingleDependencyFactory(fallbackHandler, 17);
        cacheStore = !(cacheSource instanceof CachedProvider)
                ? new CachedProvider<>(cacheSource) : cacheSource;
        ValueProvider queueSource = new BinaryDependencyFactory(interceptors, cacheStore, 13);
        requestQueue = !(queueSource instanceof CachedProvider)
                ? new CachedProvider<>(queueSource) : queueSource;
        ValueProvider pendingSource =
                new ThreeDependencyFactory(durationRecorder, sharedExecutor, requestQueue, 0);
        pendingRequests = !(pendingSource instanceof CachedProvider)
                ? new CachedProvider<>(pendingSource) : pendingSource;

        ValueProvider<BufferStore> bufferSource = config.bufferSource;
        ValueProvider<com.google.android.gms.internal.ads.oOo8O_2> dataSource = config.dataSource;
        ValueProvider clockFactory = new TwoDependencyFactory(bufferSource, dataSource, 15);
        clockSource = !(clockFactory instanceof CachedProvider)
                ? new CachedProvider<>(clockFactory) : clockFactory;

        this.observers = (ValueProvider<Set<ValueExecutorPair<AdsEventListener>>>) (ValueProvider)
                new TripleDependencyFactory(jsonConverter, clockSource, sharedExecutor, 8);

        ValueProvider statsSource = CacheStatsFactory.DEFAULT_LIMIT;
        cacheStats = !(statsSource instanceof CachedProvider)
                ? new CachedProvider<>(statsSource) : statsSource;
        latencyListener = new LatencyListenerFactory(cacheStats);
        ValueProvider retrySource = new DualDependencyFactory(latencyListener, sharedExecutor, 11);
        retryPolicy = !(retrySource instanceof CachedProvider)
                ? new CachedProvider<>(retrySource) : retrySource;

        ArrayList chainProviders = new ArrayList<>(2);
        ArrayList chainCollections = new ArrayList<>(2);
        chainCollections.add(listeners);
        chainProviders.add(pendingRequests);
        chainCollections.add(this.observers);
        chainProviders.add(retryPolicy);
        chainList = new SetProvider<>(chainProviders, chainCollections);

        chainFactory = new ListenerChainFactory(chainList);

        ValueProvider<ScheduledExecutorService> scheduledExecutor = config.scheduledExecutor;
        ValueProvider timerSource = new ThreeDependencyFactory(sharedExecutor, scheduledExecutor, chainFactory, 17);
        timer = !(timerSource instanceof CachedProvider)
                ? new CachedProvider<>(timerSource) : timerSource;

        ValueProvider<Context> appContext2 = config.appContext;
        serviceConnector = new ServiceConnectorFactory(appContext2);

        ValueProvider<Executor> executor = config.executor;
        BackgroundExecutorSource backgroundExecutor = BackgroundExecutors.backgroundExecutor;
        ValueProvider<EmptyMarker6> bufferHolder2 = config.bufferHolder2;
        ValueProvider<EventListenerSet> listenerSource = config.listenerSource;
        ValueProvider<ArrayDeque<QueuedTask>> queueHolder = config.queueHolder;
        RunnerSource sharedRunner = SharedRunners.sharedRunner;
        taskSource = (ValueProvider<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2>) (ValueProvider)
                new SevenDependencyFactory(
                        appContext2, executor,
                        backgroundExecutor,
                        bufferHolder2, listenerSource, queueHolder,
                        sharedRunner, 1);

        ValueProvider<ScheduledExecutorService> scheduledExecutor2 = component.scheduledExecutor;
        workerRunner = new SchedulerModuleFactory(
                scheduledExecutor2, (ValueProvider) sharedExecutor, serviceConnector, taskSource);

        bridge = new AsyncSignalFetcherFactory((ValueProvider) sharedExecutor, workerRunner);

        SwitchingSupplier switchingSupplier =
                new SwitchingSupplier(clientContext, context);
        contextHolder = (Object) switchingSupplier instanceof CachedProvider
                ? (ValueProvider<Context>) (ValueProvider) switchingSupplier
                : new CachedProvider<>(switchingSupplier);
        appInfoHolder = new ApplicationInfoFactory(contextHolder);
        ValueProvider packageInfoSource = new PairedDependencyFactory(contextHolder, appInfoHolder, 14);
        packageInfo = !(packageInfoSource instanceof CachedProvider)
                ? new CachedProvider<>(packageInfoSource) : packageInfoSource;
        ValueProvider installerSource = new BinaryDependencyFactory(timer, contextHolder, 12);
        installer = !(installerSource instanceof CachedProvider)
                ? new CachedProvider<>(installerSource) : installerSource;

        ValueProvider<com.google.android.gms.internal.ads.OO0O_2> resolverFactory2 = component.resolverFactory;
        permissionChecker = new AdSettingsFactory(slotToken, resolverFactory2);
        pathResolver = new AdResponseParamsFactory(clientContext);

        ValueProvider<Clock> clockHolder2 = component.clockHolder;
        ValueProvider eventLogSource = new ProviderFactory(clockHolder2, loaderFactory, pathResolver, 12);
        eventLog = !(eventLogSource instanceof CachedProvider)
                ? new CachedProvider<>(eventLogSource) : eventLogSource;

        ValueProvider<Clock> clockSource2 = component.clockHolder;
        ValueProvider tokenStateSource = new PairedDependencyFactory(clockSource2, eventLog, 2);
        tokenState = tokenStateSource instanceof CachedProvider
                ? tokenStateSource : new CachedProvider<>(tokenStateSource);

        moduleName = new ModuleNameFactory(clientContext, tokenState);
        ValueProvider tokenCacheSource = new TwoDependencyFactory(context, loaderFactory, 24);
        tokenCache = tokenCacheSource instanceof CachedProvider
                ? tokenCacheSource : new CachedProvider<>(tokenCacheSource);

        ValueProvider<String> appName2 = component.appName;
        dataLoader = (ValueProvider<SignalGenerator>) (ValueProvider) new FiveDependencyFactory(
                moduleName, appName2, tokenState, tokenCache, pathResolver, 11);

        ValueProvider<AdQueue<com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2>> pendingAds =
                component.pendingAds;
        ValueProvider<com.google.android.gms.internal.ads.OO0O_2> resolverFactory3 = component.resolverFactory;
        resultLoader = (ValueProvider<ResultLoader>) (ValueProvider) new FourDependencyFactory(
                pendingAds, pathResolver, context, resolverFactory3, 21);

        ValueProvider<Clock> clockHolder3 = component.clockHolder;
        providerFactory = (ValueProvider<SwitchingProvider3>) (ValueProvider)
                new TwoDependencyFactory(clockHolder3, pathResolver, 20);

        ValueProvider flagSource = new ValueTransformer(clickSource, 2);
        enabledFlags = !(flagSource instanceof CachedProvider)
                ? new CachedProvider<>(flagSource) : flagSource;

        sessionTokens = (ValueProvider<SessionTokens>) (ValueProvider) new ThreeDependencyFactory(
                sharedExecutor, context, enabledFlags, 10);

        ValueProvider<AppState> appState = component.appState;
        ValueProvider<NetworkInfo> networkType = component.networkType;
        ValueProvider<ConnectionStatus> status = component.status;
        fetchTask = (ValueProvider<FetchTask>) (ValueProvider)
                new FourDependencyFactory(sharedExecutor, appState, networkType, status, 22);
        resolverHolder = (ValueProvider<SignalProviderFactory>) (ValueProvider)
                new TwoDependencyFactory(contextHolder, sharedExecutor, 22);

        sessionHolder = new SingleDependencyFactory(enabledFlags, 21);
        bundle = new BundleFactory(clientContext);

        logEntries = (ValueProvider<LogEntryProvider>) (ValueProvider)
                new BinaryDependencyFactory(sharedExecutor, bundle, 17);
        metricsSink = (ValueProvider<MetricsSink>) (ValueProvider)
                new BinaryDependencyFactory(context, sharedExecutor, 15);
        packageBundler = (ValueProvider<PackageInfoBundler>) (ValueProvider)
                new DualDependencyFactory(appInfoHolder, packageInfo, 16);

        meta = InstanceValue.ofNullable(null);

        cacheHolder = (ValueProvider<CachedValueSource>) (ValueProvider) new SingleDependencyFactory(meta, 27);

        ValueProvider<AppScope> appScope2 = component.appScope;
        validator = (ValueProvider<ResponseValidator>) (ValueProvider)
                new FourDependencyFactory(sharedExecutor, pathResolver, appScope2, loaderFactory, 23);
        converter = (ValueProvider<ValueConverter>) (ValueProvider)
                new TwoDependencyFactory(sharedExecutor, context, 21);

        ValueProvider<ConsentState> consentHolder = component.consentHolder;
        ValueProvider lookupSource = new ThreeDependencyFactory(consentHolder, context, sharedExecutor, 2);
        lookup = !(lookupSource instanceof CachedProvider)
                ? new CachedProvider<>(lookupSource) : lookupSource;

        requestFactory = (ValueProvider<RequestFactory>) (ValueProvider)
                new PairedDependencyFactory(lookup, sharedExecutor, 16);

        ValueProvider<AppScope> appScope3 = component.appScope;
        eventSource = (ValueProvider<ContextualTaskProvider>) (ValueProvider) new ThreeDependencyFactory(
                sharedExecutor, context, appScope3, 12);
        headerCache = (ValueProvider<ContextSupplier>) (ValueProvider) new DualDependencyFactory(
                sharedExecutor, context, 18);
        jobQueue = (ValueProvider<TaskSupplier2>) (ValueProvider)
                new SingleDependencyFactory(sharedExecutor, 26);

        ValueProvider<com.google.android.gms.internal.ads.O80_2> loggerConfig2 = component.loggerConfig;
        sender = (ValueProvider<AsyncSignalProvider>) (ValueProvider) new ThreeDependencyFactory(
                loggerConfig2, sharedExecutor, context, 11);
        idGenerator = (ValueProvider<FutureProvider>) (ValueProvider)
                new SingleDependencyFactory(sharedExecutor, 25);

        ValueProvider<com.google.android.gms.internal.ads.o8O8oo0_2> flagConfig = component.flagConfig;
        limiter = (ValueProvider<AsyncProvider>) (ValueProvider)
                new BinaryDependencyFactory(sharedExecutor, flagConfig, 16);

        ValueProvider<com.google.android.gms.internal.ads.OO0O_2> resolverFactory4 = component.resolverFactory;
        scriptHolder = (ValueProvider<SignalBundleTask>) (ValueProvider)
                new DualDependencyFactory(sharedExecutor, resolverFactory4, 13);

        ValueProvider appNameSource = new ValueTransformer(clickSource, 1);
        appName = appNameSource instanceof CachedProvider
                ? appNameSource : new CachedProvider<>(appNameSource);
        ValueProvider<AppState> appState2 = component.appState;
        ValueProvider signatureFactory = new SingleDependencyFactory(appState2, 18);
        signatureSource = signatureFactory instanceof CachedProvider
                ? signatureFactory : new CachedProvider<>(signatureFactory);

        ValueProvider<ScheduledExecutorService> scheduledExecutor3 = component.scheduledExecutor;
        ValueProvider<ConfigStore> configStore2 = component.configStore;
        ValueProvider<AppState> appState3 = component.appState;
        nodeLoader = (ValueProvider<AdSignalTask3>) (ValueProvider)
                new EightDependencyFactory(sharedExecutor, scheduledExecutor3,
                        appName, configStore2, contextHolder, pathResolver, signatureSource, appState3, 1);

        auditor = (ValueProvider<Auditor>) (ValueProvider)
                new TwoDependencyFactory(sharedExecutor, context, 23);

        nameSource = InstanceValue.ofNullable(null);

        bundleSupplier = (ValueProvider<BundleSignalSupplier>) (ValueProvider)
                new SingleDependencyFactory(nameSource, 23);

        ValueProvider sessionCacheSource = SessionCacheFactory.VALUE;
        sessionCache = !(sessionCacheSource instanceof CachedProvider)
                ? new CachedProvider<>(sessionCacheSource) : sessionCacheSource;

        fileLoader = (ValueProvider<FileLoader>) (ValueProvider)
                new DualDependencyFactory(fallbackHandler, sessionCache, 17);

        ValueProvider<DeviceInfo> deviceInfo = component.deviceInfo;
        routerHolder = (ValueProvider<RouterSource>) (ValueProvider)
                new FourDependencyFactory(sharedExecutor,
                        deviceInfo, pathResolver, appName, 24);

        ValueProvider<BooleanStateFetcher> stateBooleanFetcher = component.stateBooleanFetcher;
        taskProvider = (ValueProvider<TaskProvider>) (ValueProvider)
                new DualDependencyFactory(sharedExecutor, stateBooleanFetcher, 15);

        ValueProvider<ScheduledExecutorService> scheduledExecutor4 = component.scheduledExecutor;
        ValueProvider<com.google.android.gms.internal.ads.oOo8O_2> dataSource2 = component.dataSource;
        statsHolder = (ValueProvider<StatsSource>) (ValueProvider)
                new SixDependencyFactory(sharedExecutor, scheduledExecutor4,
                        appName, contextHolder, pathResolver, dataSource2, 4);

        delayedSupplier = (ValueProvider<DelayedSupplier>) (ValueProvider)
                new PairedDependencyFactory(sharedExecutor, pathResolver, 18);

        configFetcher = (ValueProvider<ConfigFetcher2>) (ValueProvider)
                new SingleDependencyFactory(context, 22);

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
        taskSet = new SetProvider<>(taskProviders, noTaskCollections);

        taskSetRunner = new TaskSetRunnerFactory<>((ValueProvider) sharedExecutor, taskSet);

        ValueProvider<AppScope> appScope4 = component.appScope;
        TimeProvider timeProvider = TimeProviders.INSTANCE;

        signalRequest = new SignalRequestFactory(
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

        ValueProvider responseSource = new ProviderFactory(timer, bridge, signalRequest, 0);
        parsedResponse = !(responseSource instanceof CachedProvider)
                ? new CachedProvider<>(responseSource) : responseSource;
    }

    public final ExecutableFuture<ParsedResponse> getResult() {
        return parsedResponse.get();
    }
}
