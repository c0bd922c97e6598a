package ads.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import bindings.ListenerSets;
import factory.TripleArgFactory;
import modules.RequestModule;
import overlay.OverlayConfig;
import overlay.OverlayListener;
import settings.SdkSettings;
import timing.TimeKeeper;

/**
 * Dependency graph for one native ad request. All providers are wired once in the constructor;
 * the shared ones are wrapped in a {@link CachedProvider} so they yield a single instance.
 */
public final class NativeIxroLin extends NativeIxroLinBase {
    /**
     * appConfig and the constructor parameter configuration are the same reference, so appConfig.x
     * and configuration.x below name the same provider. Likewise environment and this.environment
     * are one object.
     */
    public final AppComponent appConfig;
    public final RequestComponent environment;
    public final BufferPool bufferPool;
    public final SessionHolder sessionHolder;
    /**
     * createRenderer and createAdListeners read this object directly. networkProvider,
     * pairProvider, responseConfigProvider and adUnitProvider are built from the same object.
     */
    public final com.google.android.gms.internal.ads.Ou30070880_2 adRequestInfo;
    public final RequestModule requestFactory;
    public final com.google.android.gms.internal.ads.u30078O0u300708OO_2 signalCollector;
    /**
     * Fields assigned a bare factory (networkProvider, resourceProvider, pairProvider,
     * responseConfigProvider, viewProvider, flagProvider, tokenProvider, the merged sets and
     * others) are not wrapped in CachedProvider here. Whether their get() repeats work depends on
     * that factory alone.
     */
    public final ValueProvider<NetworkConfig> networkProvider;
    /**
     * Raw ValueProvider: get() is typed Object, so a wrong element type only shows up where a
     * consumer casts the value.
     */
    public final ValueProvider cachedAdsProvider;
    public final ValueProvider<BoundListener<AdsLoaderListener>> adsLoaderProvider;
    public final ValueProvider<UrlSource> urlProvider;
    public final ValueProvider<JSONObject> jsonProvider;
    public final ValueProvider<WebViewListener> webViewListenerProvider;
    public final ValueProvider<ViewabilityTracker> viewabilityProvider;
    public final ValueProvider<Pipeline> pipelineProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.ou30070_2> eventProvider;
    public final ValueProvider<Set<BoundListener<AdsLoaderListener>>> listenerSetProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> resourceProvider;
    public final ValueProvider<ResultHandler> resultProvider;
    public final ValueProvider<BoundListener<AdsLoaderListener>> switchingProvider;
    public final ValueProvider<Set<BoundListener<AdsLoaderListener>>> combinedListeners;
    public final ValueProvider<Registry> registryProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.u300700Oou3007_2> fileProvider;
    public final ValueProvider<BoundListener<ImpressionListener>> impressionProvider;
    public final ValueProvider<RequestPair> pairProvider;
    public final ValueProvider<ResponseConfig> responseConfigProvider;
    public final ValueProvider<Dispatcher> dispatcherProvider;
    public final ValueProvider<View> viewProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> bridgeProvider;
    public final ValueProvider<BoundListener<ImpressionListener>> loadProvider;
    public final ValueProvider<Set<BoundListener<ImpressionListener>>> loadSetProvider;
    public final ValueProvider<ClickHandler> clickProvider;
    public final ValueProvider<EventReporter> eventReporterProvider;
    public final ValueProvider<AdManager> adManagerProvider;
    public final ValueProvider<BoundListener<InitListener>> initProvider;
    public final ValueProvider<BoundListener<InitListener>> readyProvider;
    public final ValueProvider<BoundListener<InitListener>> readyExtraProvider;
    public final ValueProvider<Set<BoundListener<InitListener>>> readySetProvider;
    public final ValueProvider<ReadyNotifier> shuffleProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.O0u30078_2> pageProvider;
    public final ValueProvider<BoundListener<TaskListener>> taskProvider;
    public final ValueProvider<BoundListener<TaskListener>> taskExtraProvider;
    public final ValueProvider<BoundListener<TaskListener>> taskSecondProvider;
    public final ValueProvider<BoundListener<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> responseProvider;
    public final ValueProvider<Set<BoundListener<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> responseSetProvider;
    public final ValueProvider<VisibilityMonitor> visibilityProvider;
    public final ValueProvider<BoundListener<TaskListener>> taskThirdProvider;
    public final ValueProvider<BoundListener<TaskListener>> taskFourthProvider;
    public final ValueProvider<Set<BoundListener<TaskListener>>> taskSetProvider;
    public final ValueProvider<Set<BoundListener<TaskListener>>> taskSetExtraProvider;
    public final ValueProvider<SizeTracker> sizeProvider;
    public final ValueProvider<DataSource> dataProvider;
    public final ValueProvider<BoundListener<DataSource>> dataListProvider;
    public final ValueProvider<Set<BoundListener<DataSource>>> dataSetProvider;
    public final ValueProvider<SignalEmitter> signalProvider;
    public final ValueProvider<BoundListener<CallbackListener>> callbackProvider;
    public final ValueProvider<Set<BoundListener<CallbackListener>>> callbackSetProvider;
    public final ValueProvider<LoadCallbacks> loadCallbacksProvider;
    public final ValueProvider<BoundListener<RequestListener>> requestProvider;
    public final ValueProvider<BoundListener<RequestListener>> requestExtraProvider;
    public final ValueProvider<Set<BoundListener<RequestListener>>> requestSetProvider;
    public final ValueProvider<RequestContext> contextProvider;
    public final ValueProvider<StateHolder> stateProvider;
    public final ValueProvider<BoundListener<AdEventListener>> eventListProvider;
    public final ValueProvider<DeferredHandler> deferredProvider;
    public final ValueProvider<BoundListener<OverlayListener>> overlayProvider;
    public final ValueProvider<BoundListener<OverlayListener>> overlayExtraProvider;
    public final ValueProvider<Set<BoundListener<OverlayListener>>> overlaySetProvider;
    public final ValueProvider<OverlayDispatcher> listenerProvider;
    public final ValueProvider<Set<BoundListener<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> adapterSetProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.OO08oo00u3007_2> adapterProvider;
    public final ValueProvider<BoundListener<ClickListener>> clickListProvider;
    public final ValueProvider<Set<BoundListener<ClickListener>>> clickSetProvider;
    public final ValueProvider<ClickHost> hostProvider;
    public final ValueProvider<BoundListener<ParamListener>> paramProvider;
    public final ValueProvider<BoundListener<ParamListener>> paramExtraProvider;
    public final ValueProvider<Set<BoundListener<ParamListener>>> paramSetProvider;
    public final ValueProvider<ParamDispatcher> eventDispatcherProvider;
    public final ValueProvider<BoundListener<MetaListener>> metaProvider;
    public final ValueProvider<Set<BoundListener<MetaListener>>> metaSetProvider;
    public final ValueProvider<TimedReporter> timedProvider;
    public final ValueProvider<Set<BoundListener<AdEventListener>>> eventSetProvider;
    public final ValueProvider<BoundListener<AdEventListener>> eventExtraProvider;
    public final ValueProvider<BoundListener<AdEventListener>> eventThirdProvider;
    public final ValueProvider<BoundListener<AdEventListener>> eventFourthProvider;
    public final ValueProvider<Set<BoundListener<AdEventListener>>> eventCollection;
    public final ValueProvider<AdListeners> listenersProvider;
    public final ValueProvider<String> adUnitProvider;
    public final ValueProvider<ResponseInfo> responseInfoProvider;
    public final ValueProvider<Set<BoundListener<ResponseListener>>> responseCollection;
    public final ValueProvider<ResponseHolder> responseHolder;
    public final ValueProvider<AdSession> sessionProvider;
    public final ValueProvider<FlagSource> flagProvider;
    public final ValueProvider<TokenSource> tokenProvider;
    public final ValueProvider<ContainerState> containerProvider;
    public final ValueProvider viewStateProvider;
    public final ValueProvider<Renderer> rendererProvider;
    public final ValueProvider<Set<BoundListener<RenderListener>>> rendererSetProvider;
    public final ValueProvider<RenderConfig> rendererHolder;
    public final ValueProvider<BundleSource> bundleProvider;
    public final ValueProvider<BoundListener<RenderListener>> bundleExtraProvider;
    public final ValueProvider<Set<BoundListener<RenderListener>>> bundleSetProvider;
    public final ValueProvider<Set<BoundListener<RenderListener>>> bundleSetExtraProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.u3007Oo80_2> holderProvider;
    public final ValueProvider<AdHolder> holderExtraProvider;
    public final ValueProvider<com.google.android.gms.ads.internal.O8u3007oO8u300788_2> internalProvider;
    public final ValueProvider<BoundListener<ActionListener>> actionProvider;
    public final ValueProvider<Set<BoundListener<ActionListener>>> actionSetProvider;
    public final ValueProvider<PathTracker> pathProvider;
    public final ValueProvider<PathHandler> pathExtraProvider;

    /**
     * Providers are assigned in dependency order: each factory receives the providers it needs as
     * constructor arguments, so a provider must be assigned before any factory that takes it. The
     * compiler rejects reading a blank final field before it is assigned, which is why the one
     * circular dependency goes through containerProvider.
     */
    public NativeIxroLin(AppComponent configuration, RequestComponent environment,
            com.google.android.gms.internal.ads.Ou30070880_2 requestInfo, SessionHolder sessionHolder) {
        this.appConfig = configuration;
        this.environment = environment;
        this.bufferPool = new BufferPool(5);
        ListenerModule listenerModule = new ListenerModule(0);
        this.sessionHolder = sessionHolder;
        this.adRequestInfo = requestInfo;
        this.requestFactory = new RequestModule(5);
        this.signalCollector = new com.google.android.gms.internal.ads.u30078O0u300708OO_2(2);
        this.networkProvider = new NetworkConfigFactory(requestInfo);
        ValueProvider<Context> appContext = environment.appContextProvider;
        ValueProvider<SdkSettings> sdkSettings = configuration.sdkSettingsProvider;
        ValueProvider cachedAdsFactory = new TripleArgFactory(appContext, networkProvider, sdkSettings, 18);
        Object unsetMarker = CachedProvider.UNSET;
        // The instanceof guard keeps a CachedProvider from being wrapped in another. Per the class
        // note, the wrapped provider yields a single instance, so every dependant below shares one
        // object. The same guard repeats for each shared provider.
        this.cachedAdsProvider = !(cachedAdsFactory instanceof CachedProvider)
                ? new CachedProvider<>(cachedAdsFactory) : cachedAdsFactory;
        ValueProvider adsLoaderFactory = new ListenerFactory(bufferPool, cachedAdsProvider);
        this.adsLoaderProvider = !(adsLoaderFactory instanceof CachedProvider)
                ? new CachedProvider<>(adsLoaderFactory) : adsLoaderFactory;
        ValueProvider<com.google.android.gms.internal.ads.O800u3007008O_2> urlConfig = configuration.urlConfigProvider;
        SingleArgFactory urlFactory = new SingleArgFactory(urlConfig, 11);
        // The cast to Object keeps the instanceof legal whatever the declared type of urlFactory.
        // The double cast through raw ValueProvider is unchecked, so a type mismatch surfaces only
        // when the value is used.
        this.urlProvider = (Object) urlFactory instanceof CachedProvider
                ? (ValueProvider<UrlSource>) (ValueProvider) urlFactory : new CachedProvider<>(urlFactory);
        ValueProvider jsonFactory = new SingleArgFactory(networkProvider, 12);
        this.jsonProvider = !(jsonFactory instanceof CachedProvider) ? new CachedProvider<>(jsonFactory) : jsonFactory;
        ValueProvider<SdkVersion> sdkVersion = configuration.sdkVersionProvider;
        AdExecutor backgroundExecutor = BackgroundExecutors.DEFAULT;
        ValueProvider webViewListenerFactory = new QuadArgFactory(networkProvider, sdkVersion, jsonProvider,
                backgroundExecutor, 0);
        this.webViewListenerProvider = !(webViewListenerFactory instanceof CachedProvider)
                ? new CachedProvider<>(webViewListenerFactory) : webViewListenerFactory;
        // webViewListenerProvider is cached, so viewabilityProvider and pipelineProvider are built
        // on the same listener instance.
        ValueProvider<Context> context = environment.contextProvider;
        BinaryFactory viewabilityFactory = new BinaryFactory(context, webViewListenerProvider, 0);
        this.viewabilityProvider = (Object) viewabilityFactory instanceof CachedProvider ? viewabilityFactory
                : new CachedProvider<>(viewabilityFactory);
        PipelineStage pipelineStage = PipelineDefaults.INSTANCE;
        ValueProvider pipelineFactory = new TripleArgFactory(webViewListenerProvider, urlProvider, pipelineStage, 4);
        this.pipelineProvider = !(pipelineFactory instanceof CachedProvider)
                ? new CachedProvider<>(pipelineFactory) : pipelineFactory;
        ValueProvider<Executor> eventExecutor = configuration.executorProvider;
        ValueProvider<TimeKeeper> timeKeeper = configuration.timeKeeperProvider;
        // eventProvider is cached and is later passed to listenerSetProvider, taskSetProvider (as
        // events), bundleSetProvider and the path handler, so all of them share one instance.
        ValueProvider eventFactory = new FiveArgFactory(urlProvider, viewabilityProvider, eventExecutor,
                pipelineProvider, timeKeeper, 1);
        this.eventProvider = !(eventFactory instanceof CachedProvider) ? new CachedProvider<>(eventFactory) : eventFactory;
        AdExecutor directExecutor = MainExecutors.DIRECT;
        ValueProvider listenerSetFactory = new TripleArgFactory(eventProvider, directExecutor, jsonProvider, 6);
        this.listenerSetProvider = !(listenerSetFactory instanceof CachedProvider)
                ? new CachedProvider<>(listenerSetFactory) : listenerSetFactory;
        this.resourceProvider = new ResourceFactory(sessionHolder);
        this.resultProvider = new ResultHandlerFactory(resourceProvider);
        // Not cached. This is the second single ads-loader listener next to adsLoaderProvider.
        this.switchingProvider = (ValueProvider<BoundListener<AdsLoaderListener>>) (ValueProvider) new ListenerBindingFactory(
                listenerModule, resultProvider);
        int setSentinel = MergedSetProvider.SENTINEL;
        // Single listeners go in the first list, whole listener sets in the second.
        ArrayList adsLoaderListeners = new ArrayList<>(2);
        // Capacities equal what is added below: two singles (adsLoaderProvider, switchingProvider)
        // and three sets (two from environment, plus listenerSetProvider). ArrayList grows past
        // its capacity, so the number is only a size hint.
        ArrayList adsLoaderListenerSets = new ArrayList<>(3);
        adsLoaderListenerSets.add(environment.adsLoaderListenersProvider);
        adsLoaderListenerSets.add(environment.secondaryAdsLoaderListenersProvider);
        adsLoaderListeners.add(adsLoaderProvider);
        adsLoaderListenerSets.add(listenerSetProvider);
        adsLoaderListeners.add(switchingProvider);
        this.combinedListeners = new MergedSetProvider<>(adsLoaderListeners, adsLoaderListenerSets);
        // registryProvider is cached, so getRegistry and createRenderer receive the same Registry.
        ValueProvider registryFactory = new SingleArgFactory(combinedListeners, 19);
        this.registryProvider = !(registryFactory instanceof CachedProvider)
                ? new CachedProvider<>(registryFactory) : registryFactory;
        ValueProvider fileFactory = FileProviders.INSTANCE;
        this.fileProvider = !(fileFactory instanceof CachedProvider) ? new CachedProvider<>(fileFactory) : fileFactory;
        ValueProvider<Executor> impressionExecutor = configuration.executorProvider;
        ValueProvider impressionFactory = new PairFactory(fileProvider, impressionExecutor, 4);
        this.impressionProvider = !(impressionFactory instanceof CachedProvider)
                ? new CachedProvider<>(impressionFactory) : impressionFactory;
        this.pairProvider = new RequestPairFactory(requestInfo);
        this.responseConfigProvider = new ResponseConfigFactory(requestInfo);
        ValueProvider<RequestClient> requestClient = configuration.requestClientProvider;
        ValueProvider<Pinger> pinger = configuration.pingerProvider;
        ValueProvider<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> resource = resourceProvider;
        QuadArgFactory dispatcherFactory = new QuadArgFactory(requestClient, pinger, networkProvider,
                responseConfigProvider, 28);
        this.dispatcherProvider = (Object) dispatcherFactory instanceof CachedProvider
                ? (ValueProvider<Dispatcher>) (ValueProvider) dispatcherFactory
                : new CachedProvider<>(dispatcherFactory);
        // createRenderer does not use this provider. It reads sessionHolder.view directly.
        this.viewProvider = new ViewFactory(sessionHolder);
        ValueProvider<Context> bridgeContext = environment.contextProvider;
        ValueProvider<Executor> bridgeExecutor = configuration.executorProvider;
        ValueProvider<ScheduledExecutorService> bridgeScheduler = configuration.scheduledExecutorProvider;
        // json, events, files and resource are plain aliases of fields already assigned.
        // taskSetFactory, readyFactory (via fileSource) and pageFactory read them much later. They
        // point at the wrapped providers, not at the bare factories.
        ValueProvider<JSONObject> json = jsonProvider;
        ValueProvider<TimeSource> timeSource = environment.timeSourceProvider;
        ValueProvider<com.google.android.gms.internal.ads.ou30070_2> events = eventProvider;
        ValueProvider<EventLogger> eventLogger = configuration.eventLoggerProvider;
        ValueProvider<MediaOptions> mediaOptions = environment.mediaOptionsProvider;
        ValueProvider<com.google.android.gms.internal.ads.u300700Oou3007_2> files = fileProvider;
        ValueProvider<BufferPool> bufferPools = configuration.bufferPoolProvider;
        // BridgeFactory gets directExecutor as well as the configured executor and scheduler. The
        // trailing 0 is positional like every other argument here.
        ValueProvider bridgeFactory = new BridgeFactory(bridgeContext, directExecutor, bridgeExecutor, bridgeScheduler,
                pairProvider, networkProvider, timeSource, dispatcherProvider, viewProvider,
                eventLogger, mediaOptions, bufferPools, 0);
        this.bridgeProvider = !(bridgeFactory instanceof CachedProvider) ? new CachedProvider<>(bridgeFactory) : bridgeFactory;
        // bridgeProvider is cached and is bound with directExecutor here and in
        // readyExtraProvider, taskFourthProvider, paramExtraProvider and eventFourthProvider. All
        // five therefore wrap the same bridge, which createAdListeners also fetches.
        this.loadProvider = (ValueProvider<BoundListener<ImpressionListener>>) (ValueProvider) new BinaryFactory(
                bridgeProvider, directExecutor, 2);
        // Three singles (environment's listener, impressionProvider, loadProvider) and two sets
        // from environment.
        ArrayList impressionListeners = new ArrayList<>(3);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(environment.impressionListenerProvider);
        impressionListenerSets.add(environment.impressionListenersProvider);
        impressionListenerSets.add(environment.secondaryImpressionListenersProvider);
        impressionListeners.add(impressionProvider);
        impressionListeners.add(loadProvider);
        this.loadSetProvider = new MergedSetProvider<>(impressionListeners, impressionListenerSets);
        ValueProvider clickFactory = new SingleArgFactory(loadSetProvider, 20);
        this.clickProvider = !(clickFactory instanceof CachedProvider) ? new CachedProvider<>(clickFactory) : clickFactory;
        ValueProvider<Context> reporterContext = environment.contextProvider;
        ValueProvider<AdCache> adCache = configuration.adCacheProvider;
        ValueProvider<SignalStore> signalStore = configuration.signalStoreProvider;
        ValueProvider<RequestClient> reporterClient = configuration.requestClientProvider;
        ValueProvider eventReporterFactory = new ReporterFactory(reporterContext, adCache, signalStore, pairProvider,
                networkProvider, reporterClient, 1);
        this.eventReporterProvider = !(eventReporterFactory instanceof CachedProvider)
                ? new CachedProvider<>(eventReporterFactory) : eventReporterFactory;
        ValueProvider<Context> managerContext = environment.contextProvider;
        ValueProvider<AdCache> managerCache = configuration.adCacheProvider;
        ValueProvider<RequestClient> managerClient = configuration.requestClientProvider;
        ValueProvider<RequestTracker> requestTracker = configuration.requestTrackerProvider;
        ValueProvider<String> id = environment.idProvider;
        ValueProvider adManagerFactory = new ManagerFactory(managerContext, managerCache, pairProvider, networkProvider,
                managerClient, requestTracker, id, 2);
        this.adManagerProvider = !(adManagerFactory instanceof CachedProvider)
                ? new CachedProvider<>(adManagerFactory) : adManagerFactory;
        // Same three inputs as taskExtraProvider (16), clickListProvider (14) and metaProvider
        // (13). Only the trailing number differs, and each field has a different listener type.
        // The number alone decides what is built, so it must stay with its field.
        ValueProvider initFactory = new TripleArgFactory(eventReporterProvider, directExecutor, adManagerProvider, 15);
        this.initProvider = !(initFactory instanceof CachedProvider) ? new CachedProvider<>(initFactory) : initFactory;
        ValueProvider<Executor> readyExecutor = configuration.executorProvider;
        ValueProvider<com.google.android.gms.internal.ads.u300700Oou3007_2> fileSource;
        // fileSource is assigned inside the argument list and is the same object as fileProvider.
        // taskSecondFactory, responseFactory, callbackFactory and requestListenerFactory read it
        // later, so this line must come first.
        ValueProvider readyFactory = new BinaryFactory(fileSource = files, readyExecutor, 3);
        this.readyProvider = !(readyFactory instanceof CachedProvider) ? new CachedProvider<>(readyFactory) : readyFactory;
        this.readyExtraProvider = (ValueProvider<BoundListener<InitListener>>) (ValueProvider) new TwoProviderFactory(
                bridgeProvider, directExecutor, 1);
        // Five singles (two from environment, initProvider, readyProvider, readyExtraProvider) and
        // two environment sets.
        ArrayList initListeners = new ArrayList<>(5);
        ArrayList initListenerSets = new ArrayList<>(2);
        initListeners.add(environment.initListenerProvider);
        initListeners.add(environment.secondaryInitListenerProvider);
        initListenerSets.add(environment.initListenersProvider);
        initListenerSets.add(environment.secondaryInitListenersProvider);
        initListeners.add(initProvider);
        initListeners.add(readyProvider);
        initListeners.add(readyExtraProvider);
        this.readySetProvider = new MergedSetProvider<>(initListeners, initListenerSets);
        ValueProvider readyNotifierFactory = new SingleArgFactory(readySetProvider, 17);
        this.shuffleProvider = !(readyNotifierFactory instanceof CachedProvider)
                ? new CachedProvider<>(readyNotifierFactory) : readyNotifierFactory;
        ValueProvider<Context> pageContext = environment.contextProvider;
        ValueProvider<SdkVersion> pageVersion = appConfig.sdkVersionProvider;
        // pageProvider is cached. taskProvider, eventExtraProvider and createAdListeners all get
        // the same page instance.
        ValueProvider pageFactory = new QuadArgFactory(pageContext, resource, networkProvider, pageVersion, 3);
        this.pageProvider = !(pageFactory instanceof CachedProvider) ? new CachedProvider<>(pageFactory) : pageFactory;
        this.taskProvider = (ValueProvider<BoundListener<TaskListener>>) (ValueProvider) new TaskListenerFactory(
                sessionHolder, pageProvider);
        ValueProvider taskExtraFactory = new TripleArgFactory(eventReporterProvider, directExecutor, adManagerProvider, 16);
        this.taskExtraProvider = !(taskExtraFactory instanceof CachedProvider)
                ? new CachedProvider<>(taskExtraFactory) : taskExtraFactory;
        ValueProvider<Executor> taskExecutor = appConfig.executorProvider;
        ValueProvider taskSecondFactory = new TwoProviderFactory(fileSource, taskExecutor, 3);
        this.taskSecondProvider = !(taskSecondFactory instanceof CachedProvider)
                ? new CachedProvider<>(taskSecondFactory) : taskSecondFactory;
        ValueProvider<Executor> responseExecutor = appConfig.executorProvider;
        ValueProvider responseFactory = new TwoProviderFactory(fileSource, responseExecutor, 4);
        this.responseProvider = !(responseFactory instanceof CachedProvider)
                ? new CachedProvider<>(responseFactory) : responseFactory;
        // One single and one set. The same one-and-one shape is used below for data, callback and
        // response observer listeners.
        ArrayList responseListeners = new ArrayList<>(1);
        ArrayList responseListenerSets = new ArrayList<>(1);
        responseListenerSets.add(this.environment.responseListenersProvider);
        responseListeners.add(responseProvider);
        this.responseSetProvider = new MergedSetProvider<>(responseListeners, responseListenerSets);
        // visibilityProvider is cached and feeds both taskThirdProvider and requestExtraProvider,
        // which share one monitor.
        ValueProvider visibilityFactory = new DualProviderFactory(responseSetProvider, networkProvider, 5);
        this.visibilityProvider = !(visibilityFactory instanceof CachedProvider)
                ? new CachedProvider<>(visibilityFactory) : visibilityFactory;
        this.taskThirdProvider = (ValueProvider<BoundListener<TaskListener>>) (ValueProvider) new BinaryFactory(
                visibilityProvider, directExecutor, 1);
        this.taskFourthProvider = (ValueProvider<BoundListener<TaskListener>>) (ValueProvider) new DualProviderFactory(
                bridgeProvider, directExecutor, 3);
        // events and json alias eventProvider and jsonProvider. This factory therefore shares its
        // inputs with listenerSetProvider (6) and bundleSetProvider (7) and differs only in the
        // trailing number.
        ValueProvider taskSetFactory = new TripleArgFactory(events, directExecutor, json, 5);
        this.taskSetProvider = !(taskSetFactory instanceof CachedProvider)
                ? new CachedProvider<>(taskSetFactory) : taskSetFactory;
        // Seven singles (two from environment, then taskProvider through taskFourthProvider) and
        // three sets (two from environment, plus taskSetProvider).
        ArrayList taskListeners = new ArrayList<>(7);
        ArrayList taskListenerSets = new ArrayList<>(3);
        taskListeners.add(this.environment.taskListenerProvider);
        taskListeners.add(this.environment.secondaryTaskListenerProvider);
        taskListenerSets.add(this.environment.taskListenersProvider);
        taskListenerSets.add(this.environment.secondaryTaskListenersProvider);
        taskListeners.add(taskProvider);
        taskListeners.add(taskExtraProvider);
        taskListeners.add(taskSecondProvider);
        taskListeners.add(taskThirdProvider);
        taskListeners.add(taskFourthProvider);
        taskListenerSets.add(taskSetProvider);
        this.taskSetExtraProvider = new MergedSetProvider<>(taskListeners, taskListenerSets);
        // sizeProvider is cached, so getSizeTracker, createAdLoader, createAdPreloader and
        // stateProvider see one SizeTracker.
        ValueProvider sizeFactory = new SingleArgFactory(taskSetExtraProvider, 18);
        this.sizeProvider = !(sizeFactory instanceof CachedProvider) ? new CachedProvider<>(sizeFactory) : sizeFactory;
        ValueProvider<Pinger> dataPinger = appConfig.pingerProvider;
        ValueProvider dataFactory = new BinaryFactory(networkProvider, dataPinger, 6);
        this.dataProvider = !(dataFactory instanceof CachedProvider) ? new CachedProvider<>(dataFactory) : dataFactory;
        this.dataListProvider = (ValueProvider<BoundListener<DataSource>>) (ValueProvider) new DualProviderFactory(
                dataProvider, directExecutor, 2);
        ArrayList dataListeners = new ArrayList<>(1);
        ArrayList dataListenerSets = new ArrayList<>(1);
        dataListenerSets.add(this.environment.dataListenersProvider);
        dataListeners.add(dataListProvider);
        this.dataSetProvider = new MergedSetProvider<>(dataListeners, dataListenerSets);
        ValueProvider signalFactory = new SetBackedFactory(dataSetProvider, 1);
        this.signalProvider = !(signalFactory instanceof CachedProvider) ? new CachedProvider<>(signalFactory) : signalFactory;
        ValueProvider<Executor> callbackExecutor = appConfig.executorProvider;
        ValueProvider callbackFactory = new BinaryFactory(fileSource, callbackExecutor, 5);
        this.callbackProvider = !(callbackFactory instanceof CachedProvider)
                ? new CachedProvider<>(callbackFactory) : callbackFactory;
        ArrayList callbackListeners = new ArrayList<>(1);
        ArrayList callbackListenerSets = new ArrayList<>(1);
        callbackListenerSets.add(this.environment.callbackListenersProvider);
        callbackListeners.add(callbackProvider);
        this.callbackSetProvider = new MergedSetProvider<>(callbackListeners, callbackListenerSets);
        ValueProvider loadCallbacksFactory = new SetBackedFactory(callbackSetProvider, 0);
        this.loadCallbacksProvider = !(loadCallbacksFactory instanceof CachedProvider)
                ? new CachedProvider<>(loadCallbacksFactory) : loadCallbacksFactory;
        ValueProvider<Executor> requestExecutor = appConfig.executorProvider;
        ValueProvider requestListenerFactory = new BinaryFactory(fileSource, requestExecutor, 4);
        this.requestProvider = !(requestListenerFactory instanceof CachedProvider)
                ? new CachedProvider<>(requestListenerFactory) : requestListenerFactory;
        this.requestExtraProvider = (ValueProvider<BoundListener<RequestListener>>) (ValueProvider) new PairFactory(
                visibilityProvider, directExecutor, 1);
        ArrayList requestListeners = new ArrayList<>(2);
        ArrayList requestListenerSets = new ArrayList<>(1);
        requestListenerSets.add(this.environment.requestListenersProvider);
        requestListeners.add(requestProvider);
        requestListeners.add(requestExtraProvider);
        this.requestSetProvider = new MergedSetProvider<>(requestListeners, requestListenerSets);
        ValueProvider requestContextFactory = new SingleArgFactory(requestSetProvider, 23);
        this.contextProvider = !(requestContextFactory instanceof CachedProvider)
                ? new CachedProvider<>(requestContextFactory) : requestContextFactory;
        // stateProvider is cached. eventSetProvider, rendererSetProvider and createAdListeners all
        // receive the same StateHolder.
        ValueProvider stateFactory = new TripleArgFactory(networkProvider, sizeProvider, contextProvider, 11);
        this.stateProvider = !(stateFactory instanceof CachedProvider) ? new CachedProvider<>(stateFactory) : stateFactory;
        ValueProvider eventListFactory = new ModuleBoundFactory(bufferPool, cachedAdsProvider, 1);
        this.eventListProvider = !(eventListFactory instanceof CachedProvider)
                ? new CachedProvider<>(eventListFactory) : eventListFactory;
        ValueProvider deferredFactory = new SingleArgFactory(clickProvider, 15);
        this.deferredProvider = !(deferredFactory instanceof CachedProvider)
                ? new CachedProvider<>(deferredFactory) : deferredFactory;
        this.overlayProvider = new ModuleBoundFactory(bufferPool, deferredProvider, 0);
        ValueProvider<Executor> overlayExecutor = appConfig.executorProvider;
        ValueProvider overlayExtraFactory = new PairFactory(fileProvider, overlayExecutor, 5);
        this.overlayExtraProvider = !(overlayExtraFactory instanceof CachedProvider)
                ? new CachedProvider<>(overlayExtraFactory) : overlayExtraFactory;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.environment.overlayListenersProvider);
        overlayListeners.add(overlayProvider);
        overlayListeners.add(overlayExtraProvider);
        this.overlaySetProvider = new MergedSetProvider<>(overlayListeners, overlayListenerSets);
        ValueProvider overlayDispatcherFactory = new SingleArgFactory(overlaySetProvider, 24);
        this.listenerProvider = !(overlayDispatcherFactory instanceof CachedProvider)
                ? new CachedProvider<>(overlayDispatcherFactory) : overlayDispatcherFactory;
        // Collections.emptyList() is immutable, so add on it throws UnsupportedOperationException.
        // A single adapter listener needs an ArrayList here. For now only environment's set
        // contributes.
        List adapterListeners = Collections.emptyList();
        ArrayList adapterListenerSets = new ArrayList<>(1);
        adapterListenerSets.add(this.environment.adapterListenersProvider);
        this.adapterSetProvider = new MergedSetProvider<>(adapterListeners, adapterListenerSets);
        ValueProvider adapterFactory = new AdapterFactory(adapterSetProvider);
        this.adapterProvider = !(adapterFactory instanceof CachedProvider)
                ? new CachedProvider<>(adapterFactory) : adapterFactory;
        ValueProvider clickListFactory = new TripleArgFactory(eventReporterProvider, directExecutor, adManagerProvider, 14);
        this.clickListProvider = !(clickListFactory instanceof CachedProvider)
                ? new CachedProvider<>(clickListFactory) : clickListFactory;
        ArrayList clickListeners = new ArrayList<>(1);
        // Immutable empty list, as for adapters. The merged set holds only clickListProvider plus
        // whatever that provider yields.
        List clickListenerSets = Collections.emptyList();
        clickListeners.add(clickListProvider);
        this.clickSetProvider = new MergedSetProvider<>(clickListeners, clickListenerSets);
        ValueProvider clickHostFactory = new SingleArgFactory(clickSetProvider, 26);
        this.hostProvider = !(clickHostFactory instanceof CachedProvider)
                ? new CachedProvider<>(clickHostFactory) : clickHostFactory;
        ValueProvider<Executor> paramExecutor = appConfig.executorProvider;
        ValueProvider paramFactory = new DualProviderFactory(fileProvider, paramExecutor, 4);
        this.paramProvider = !(paramFactory instanceof CachedProvider) ? new CachedProvider<>(paramFactory) : paramFactory;
        this.paramExtraProvider = (ValueProvider<BoundListener<ParamListener>>) (ValueProvider) new PairFactory(
                bridgeProvider, directExecutor, 3);
        ArrayList paramListeners = new ArrayList<>(2);
        ArrayList paramListenerSets = new ArrayList<>(1);
        paramListenerSets.add(this.environment.paramListenersProvider);
        paramListeners.add(paramProvider);
        paramListeners.add(paramExtraProvider);
        this.paramSetProvider = new MergedSetProvider<>(paramListeners, paramListenerSets);
        this.eventDispatcherProvider = new ParamDispatcherFactory(paramSetProvider);
        ValueProvider metaFactory = new TripleArgFactory(eventReporterProvider, directExecutor, adManagerProvider, 13);
        this.metaProvider = !(metaFactory instanceof CachedProvider) ? new CachedProvider<>(metaFactory) : metaFactory;
        ArrayList metaListeners = new ArrayList<>(1);
        // Immutable empty list. Only metaProvider contributes.
        List metaListenerSets = Collections.emptyList();
        metaListeners.add(metaProvider);
        this.metaSetProvider = new MergedSetProvider<>(metaListeners, metaListenerSets);
        ValueProvider<ScheduledExecutorService> timedScheduler = appConfig.scheduledExecutorProvider;
        // timedProvider is built on eventDispatcherProvider, which is not cached, and on the
        // scheduled executor from appConfig.
        ValueProvider timedFactory = new QuadArgFactory(eventDispatcherProvider, metaSetProvider, directExecutor,
                timedScheduler, 5);
        this.timedProvider = !(timedFactory instanceof CachedProvider) ? new CachedProvider<>(timedFactory) : timedFactory;
        this.eventSetProvider = new SessionBoundFactory(sessionHolder, stateProvider, 0);
        this.eventExtraProvider = (ValueProvider<BoundListener<AdEventListener>>) (ValueProvider) new ListenerFactory(
                sessionHolder, pageProvider);
        ValueProvider<Context> eventContext = this.environment.appContextProvider;
        ValueProvider<SdkVersion> eventVersion = appConfig.sdkVersionProvider;
        ValueProvider<AdConfiguration> eventConfiguration = this.environment.adConfigurationProvider;
        this.eventThirdProvider = new ContextBoundFactory(sessionHolder, eventContext, eventVersion, networkProvider,
                eventConfiguration);
        this.eventFourthProvider = (ValueProvider<BoundListener<AdEventListener>>) (ValueProvider) new TwoProviderFactory(
                bridgeProvider, directExecutor, 2);
        // Eight singles (four from environment, then eventExtraProvider, eventThirdProvider,
        // eventListProvider, eventFourthProvider) and four sets (three from environment, plus
        // eventSetProvider).
        ArrayList adEventListeners = new ArrayList<>(8);
        ArrayList adEventListenerSets = new ArrayList<>(4);
        // The loaders and createRenderer take their ad event listeners from createAdListeners, not
        // from this set. That method assembles its members separately, so a listener added here is
        // not added there.
        adEventListeners.add(this.environment.primaryAdEventListenerProvider);
        adEventListeners.add(this.environment.secondaryAdEventListenerProvider);
        adEventListeners.add(this.environment.tertiaryAdEventListenerProvider);
        adEventListenerSets.add(this.environment.adEventListenersProvider);
        adEventListenerSets.add(this.environment.secondaryAdEventListenersProvider);
        adEventListenerSets.add(this.environment.tertiaryAdEventListenersProvider);
        adEventListeners.add(this.environment.auxiliaryAdEventListenerProvider);
        adEventListenerSets.add(eventSetProvider);
        adEventListeners.add(eventExtraProvider);
        adEventListeners.add(eventThirdProvider);
        adEventListeners.add(eventListProvider);
        adEventListeners.add(eventFourthProvider);
        this.eventCollection = new MergedSetProvider<>(adEventListeners, adEventListenerSets);
        // Not cached. It is consumed only by sessionProvider.
        this.listenersProvider = new SessionSetFactory(sessionHolder, eventCollection, 0);
        this.adUnitProvider = new AdUnitIdFactory(requestInfo);
        ValueProvider<ResponseMetadata> responseMetadata = this.environment.responseMetadataProvider;
        this.responseInfoProvider = new ResponseInfoFactory(networkProvider, adUnitProvider, responseMetadata,
                responseConfigProvider);
        ArrayList responseObservers = new ArrayList<>(1);
        ArrayList responseObserverSets = new ArrayList<>(1);
        responseObserverSets.add(this.environment.responseObserversProvider);
        responseObservers.add(this.environment.boundResponseObserverProvider);
        this.responseCollection = new MergedSetProvider<>(responseObservers, responseObserverSets);
        this.responseHolder = new ResponseHolderFactory(responseCollection);
        ValueProvider<AdUnitInfo> adUnitInfo = this.environment.adUnitInfoProvider;
        // Not cached. createRenderer does not call it and builds its AdSession from the same kinds
        // of inputs itself.
        this.sessionProvider = new SessionFactory(pairProvider, networkProvider, registryProvider, listenersProvider,
                adUnitInfo, responseInfoProvider, fileProvider, responseHolder);
        this.flagProvider = new FlagFactory(sessionHolder);
        this.tokenProvider = new TokenFactory(sessionHolder);
        // Filled in below, once the renderer it depends on exists.
        this.containerProvider = new DelegatingProvider<>();
        ValueProvider<Context> viewStateContext = this.environment.appContextProvider;
        ValueProvider<NativeOptions> nativeOptions = this.environment.nativeOptionsProvider;
        ValueProvider<Executor> viewStateExecutor = appConfig.executorProvider;
        // containerProvider is still empty at this point. viewStateProvider keeps the provider and
        // not a value, which is what lets the delegate be set after rendererProvider exists.
        this.viewStateProvider = new ViewStateFactory(sessionProvider, viewStateContext, flagProvider, viewProvider,
                resourceProvider, tokenProvider, nativeOptions, signalProvider, containerProvider, viewStateExecutor);
        this.rendererProvider = new RendererFactory(sessionHolder, viewStateProvider);
        ValueProvider<Context> containerContext = this.environment.appContextProvider;
        ValueProvider<TrackingConfig> trackingConfig = this.environment.trackingConfigProvider;
        ValueProvider<AdConfiguration> containerConfiguration = this.environment.adConfigurationProvider;
        // This closes the cycle containerProvider -> rendererProvider -> viewStateProvider ->
        // containerProvider. rendererProvider must already be assigned. The call must stay in the
        // constructor because viewStateProvider already holds containerProvider.
        DelegatingProvider.setDelegate(containerProvider, new QuadArgFactory(containerContext, trackingConfig,
                containerConfiguration, rendererProvider, 19));
        // Uses the same stateProvider as eventSetProvider. SessionSetFactory with trailing 0
        // builds listenersProvider instead, so the number matters here too.
        this.rendererSetProvider = (ValueProvider<Set<BoundListener<RenderListener>>>) (ValueProvider) new SessionSetFactory(
                sessionHolder, stateProvider, 1);
        ValueProvider<Context> renderContext = this.environment.contextProvider;
        ValueProvider<AdConfiguration> renderConfiguration = this.environment.adConfigurationProvider;
        this.rendererHolder = new RenderConfigFactory(sessionHolder, renderContext, renderConfiguration);
        ValueProvider bundleFactory = new SingleArgFactory(rendererHolder, 13);
        this.bundleProvider = !(bundleFactory instanceof CachedProvider) ? new CachedProvider<>(bundleFactory) : bundleFactory;
        this.bundleExtraProvider = new ModuleFactory(sessionHolder, bundleProvider, directExecutor);
        ValueProvider bundleSetFactory = new TripleArgFactory(eventProvider, directExecutor, jsonProvider, 7);
        this.bundleSetProvider = !(bundleSetFactory instanceof CachedProvider)
                ? new CachedProvider<>(bundleSetFactory) : bundleSetFactory;
        // One single (bundleExtraProvider) and three sets (environment's, rendererSetProvider,
        // bundleSetProvider).
        ArrayList renderListeners = new ArrayList<>(1);
        ArrayList renderListenerSets = new ArrayList<>(3);
        renderListenerSets.add(this.environment.renderListenersProvider);
        renderListenerSets.add(rendererSetProvider);
        renderListeners.add(bundleExtraProvider);
        renderListenerSets.add(bundleSetProvider);
        this.bundleSetExtraProvider = new MergedSetProvider<>(renderListeners, renderListenerSets);
        ValueProvider<Context> holderContext = this.environment.appContextProvider;
        TripleArgFactory holderFactory = new TripleArgFactory(holderContext, bundleSetExtraProvider, networkProvider, 19);
        this.holderProvider = (Object) holderFactory instanceof CachedProvider
                ? (ValueProvider<com.google.android.gms.internal.ads.u3007Oo80_2>) (ValueProvider) holderFactory
                : new CachedProvider<>(holderFactory);
        ValueProvider<Context> adHolderContext = this.environment.appContextProvider;
        ValueProvider<SdkVersion> adHolderVersion = appConfig.sdkVersionProvider;
        ValueProvider<OverlayConfig> overlayConfig = appConfig.overlayConfigProvider;
        // Same factory shape as eventThirdProvider, but keyed by signalCollector instead of
        // sessionHolder, and taking the overlay config instead of the ad configuration.
        ValueProvider adHolderFactory = new ContextBoundFactory(signalCollector, adHolderContext, adHolderVersion,
                networkProvider, overlayConfig);
        this.holderExtraProvider = !(adHolderFactory instanceof CachedProvider)
                ? new CachedProvider<>(adHolderFactory) : adHolderFactory;
        ValueProvider<Context> internalContext = this.environment.appContextProvider;
        // internalProvider depends on holderExtraProvider. Both are passed to PathHandlerFactory,
        // where they are the same cached instances.
        ModuleFactory internalFactory = new ModuleFactory(requestFactory, internalContext, holderExtraProvider);
        this.internalProvider = (Object) internalFactory instanceof CachedProvider
                ? (ValueProvider<com.google.android.gms.ads.internal.O8u3007oO8u300788_2>) (ValueProvider) internalFactory
                : new CachedProvider<>(internalFactory);
        ValueProvider<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> actionConfig = this.environment.actionConfigProvider;
        this.actionProvider = (ValueProvider<BoundListener<ActionListener>>) (ValueProvider) new SessionBoundFactory(
                sessionHolder, actionConfig, 1);
        ArrayList actionListeners = new ArrayList<>(1);
        ArrayList actionListenerSets = new ArrayList<>(1);
        actionListenerSets.add(this.environment.actionListenersProvider);
        actionListeners.add(actionProvider);
        this.actionSetProvider = new MergedSetProvider<>(actionListeners, actionListenerSets);
        SingleArgFactory pathFactory = new SingleArgFactory(actionSetProvider, 25);
        this.pathProvider = (Object) pathFactory instanceof CachedProvider
                ? (ValueProvider<PathTracker>) (ValueProvider) pathFactory
                : new CachedProvider<>(pathFactory);
        ValueProvider<AdPolicy> adPolicy = this.environment.adPolicyProvider;
        ValueProvider<AdMetadata> adMetadata = this.environment.adMetadataProvider;
        ValueProvider<Executor> pathExecutor = appConfig.executorProvider;
        ValueProvider<EventLogger> pathLogger = appConfig.eventLoggerProvider;
        ValueProvider<RequestClient> pathClient = appConfig.requestClientProvider;
        ValueProvider<Pinger> pathPinger = appConfig.pingerProvider;
        ValueProvider<SignalStore> pathSignals = appConfig.signalStoreProvider;
        ValueProvider<RequestTracker> pathTracker = appConfig.requestTrackerProvider;
        // Seventeen providers plus a trailing number, matched only by position. Several neighbours
        // are ValueProviders of similar roles (holderProvider, holderExtraProvider,
        // internalProvider), so this order must be kept exactly.
        ValueProvider pathHandlerFactory = new PathHandlerFactory(shuffleProvider, clickProvider, adPolicy,
                listenerProvider, adMetadata, pathExecutor, holderProvider, eventProvider, internalProvider,
                holderExtraProvider, pathLogger, pathProvider, pathClient, pathPinger, pathSignals, pathTracker,
                loadCallbacksProvider, 1);
        this.pathExtraProvider = !(pathHandlerFactory instanceof CachedProvider)
                ? new CachedProvider<>(pathHandlerFactory) : pathHandlerFactory;
    }

    /**
     * Every argument except createAdListeners() and environment.adMetadataProvider comes from a
     * cached provider. Loaders therefore share those instances, and each call gets its own
     * AdListeners.
     */
    @Override
    public final NativeAdLoader createAdLoader() {
        return new NativeAdLoader(shuffleProvider.get(), loadCallbacksProvider.get(), sizeProvider.get(),
                clickProvider.get(), createAdListeners(), environment.adMetadataProvider.get(), listenerProvider.get(),
                adapterProvider.get(), hostProvider.get(), timedProvider.get());
    }

    /**
     * Same argument list as createAdLoader. Change both together.
     */
    @Override
    public final NativeAdPreloader createAdPreloader() {
        return new NativeAdPreloader(shuffleProvider.get(), loadCallbacksProvider.get(), sizeProvider.get(),
                clickProvider.get(), createAdListeners(), environment.adMetadataProvider.get(), listenerProvider.get(),
                adapterProvider.get(), hostProvider.get(), timedProvider.get());
    }

    @Override
    public final Registry getRegistry() {
        return registryProvider.get();
    }

    @Override
    public final SizeTracker getSizeTracker() {
        return sizeProvider.get();
    }

    @Override
    public final Renderer createRenderer() {
        // This builds the AdSession inline from adRequestInfo, environment and sessionHolder
        // instead of through sessionProvider. Each call therefore makes a new AdSession,
        // ResponseInfo and ResponseHolder, while registry, file source and signal emitter come
        // from cached providers and are shared.
        RequestPair requestPair = (RequestPair) adRequestInfo.〇O8O00oo〇;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(requestPair);
        NetworkConfig networkConfig = (NetworkConfig) adRequestInfo.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(networkConfig);
        Registry registry = registryProvider.get();
        AdListeners adListeners = createAdListeners();
        // Read straight from environment.requestBindings, not through
        // environment.adUnitInfoProvider as sessionProvider does.
        AdUnitInfo adUnitInfo = environment.requestBindings.adUnitInfo;
        NetworkConfig responseNetworkConfig = (NetworkConfig) adRequestInfo.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(responseNetworkConfig);
        String adUnitId = (String) adRequestInfo.o8o0;
        ResponseMetadata responseMetadata = environment.responseMetadataProvider.get();
        ResponseConfig responseConfig = adRequestInfo.〇O8();
        ResponseInfo responseInfo = new ResponseInfo(responseNetworkConfig, adUnitId, responseMetadata, responseConfig);
        com.google.android.gms.internal.ads.u300700Oou3007_2 fileSource = fileProvider.get();
        // Two entries: the requestBindings observer set and one single observer. This mirrors
        // responseCollection, but is built from direct values.
        com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 observerSetBuilder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(2);
        observerSetBuilder.〇〇(environment.requestBindings.responseObservers);
        ResponseObserver responseObserver = environment.responseObserverProvider.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.DEFAULT;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(defaultExecutor);
        // Bound to ListenerExecutors.DEFAULT, the same executor used for settings and the bridge
        // in createAdListeners.
        observerSetBuilder.〇o〇0O〇0O(new BoundListener<>(responseObserver, defaultExecutor));
        com.google.android.gms.internal.ads.ou3007u3007oO_2 observers = observerSetBuilder.〇00oOOo();
        ResponseHolder responseObserverHolder = new ResponseHolder(observers);
        AdSession adSession = new AdSession(requestPair, networkConfig, registry, adListeners, adUnitInfo,
                responseInfo, fileSource, responseObserverHolder);
        Context context = environment.appContextProvider.get();
        // Read from sessionHolder fields, not via flagProvider, viewProvider or tokenProvider.
        FlagSource flagSource = sessionHolder.flagSource;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(flagSource);
        View view = sessionHolder.view;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(view);
        SessionHolder holder = sessionHolder;
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 resource = holder.resource;
        TokenSource tokenSource = holder.tokenSource;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(tokenSource);
        NativeOptions nativeOptions = (NativeOptions) environment.nativeOptionsModule.options;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(nativeOptions);
        SignalEmitter signalEmitter = signalProvider.get();
        // Passed as a LazyValue over containerProvider, whose delegate the constructor has set.
        // The container is not fetched here.
        LazyValue containerState = CachedProvider.lazy(containerProvider);
        Executor executor = appConfig.executorProvider.get();
        return new NativeRenderer(adSession, context, flagSource, view, resource, tokenSource,
                nativeOptions, signalEmitter, containerState, executor);
    }

    /**
     * Builds a new listener set on each call. stateHolder, page, eventList and bridge come from
     * cached providers, so they are the same instances every time and the same ones used in the
     * constructor's graph.
     */
    public final AdListeners createAdListeners() {
        SessionHolder holder = sessionHolder;
        int builderSentinel = com.google.android.gms.internal.ads.ou3007u3007oO_2.〇oO00O;
        // 12 equals the number of add calls below: eight single listeners and four sets.
        com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 listenerSetBuilder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(12);
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.primaryAdEventListenerProvider.get());
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.secondaryAdEventListenerProvider.get());
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.tertiaryAdEventListenerProvider.get());
        com.google.android.gms.internal.ads.u300788O_2 settings = environment.settingsProvider.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.DEFAULT;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(defaultExecutor);
        Set wrappedSettings = ListenerSets.wrap(settings, defaultExecutor);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(wrappedSettings);
        listenerSetBuilder.〇〇(wrappedSettings);
        listenerSetBuilder.〇〇(environment.requestBindings.adEventListeners);
        Set emptyListeners = Collections.emptySet();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(emptyListeners);
        listenerSetBuilder.〇〇(emptyListeners);
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.auxiliaryAdEventListenerProvider.get());
        StateHolder stateHolder = stateProvider.get();
        // Collections.singleton is immutable. The StateHolder is bound to
        // ListenerExecutors.ALTERNATE, unlike the DEFAULT binding used for settings and the
        // bridge.
        Set stateListeners = Collections.singleton(new BoundListener<>(stateHolder, ListenerExecutors.ALTERNATE));
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(stateListeners);
        listenerSetBuilder.〇〇(stateListeners);
        com.google.android.gms.internal.ads.O0u30078_2 page = pageProvider.get();
        // The page is bound to ListenerExecutors.RESERVE.
        listenerSetBuilder.〇o〇0O〇0O(new BoundListener<>(page, ListenerExecutors.RESERVE));
        Context context = environment.appContextProvider.get();
        SdkVersion sdkVersion = (SdkVersion) appConfig.versionModule.version;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(sdkVersion);
        NetworkConfig networkConfig = (NetworkConfig) adRequestInfo.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(networkConfig);
        AdConfiguration adConfiguration = environment.configurationModule.configuration;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adConfiguration);
        // Same four inputs as eventThirdProvider (context, SDK version, network config, ad
        // configuration), taken here as direct values.
        listenerSetBuilder.〇o〇0O〇0O(SessionHolder.createEventListener(context, sdkVersion, networkConfig, adConfiguration));
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) eventListProvider.get());
        com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 bridge = bridgeProvider.get();
        listenerSetBuilder.〇o〇0O〇0O(new BoundListener<>(bridge, defaultExecutor));
        return holder.createListeners(listenerSetBuilder.〇00oOOo());
    }
}
