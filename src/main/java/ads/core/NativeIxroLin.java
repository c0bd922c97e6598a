/*
 * Builds the object graph for one native ad request and hands out loaders, preloaders, renderers
 * and listener sets from it. The constructor stores its four inputs and then wires providers
 * strictly in dependency order: each binding is built only from providers assigned earlier or from
 * fields of the app component, request component, request info and SessionHolder. Most bindings
 * are wrapped in LazyProvider; the rest are plain lambdas or suppliers that re-read or rebuild
 * their value on each get. The public methods only read these fields, so they need a fully
 * constructed instance. createRenderer and createAdListeners assemble some objects inline instead
 * of going through the matching providers.
 */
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
import ads.clicks.ProviderFactory;
import ads.overlay.OverlayEventListener;

/**
 * Dependency graph for one native ad request. All providers are wired once in the constructor;
 * the shared ones are wrapped in a {@link CachedProvider} so they yield a single instance.
 */
public final class NativeIxroLin extends NativeIxroLinBase {
    /**
     * App-level component. Its executor, scheduledExecutor, clockHolder, pageMapper, timerHolder,
     * requestFactory2, threadPool and clickHelperProvider feed many bindings below, and
     * createAdListeners reads module.target from it directly.
     */
    public final AppComponent2 appConfig;
    /**
     * Request-level component that supplies contexts and the environment-owned single listeners
     * and listener sets. It also holds requestBindings, nativeOptionsModule and
     * configurationModule, which createRenderer and createAdListeners read without a provider.
     */
    public final RequestComponent environment;
    /**
     * Built once with argument 5 and passed to three bindings: adsLoaderProvider's
     * SwitchingSupplier and the SwitchingProvider instances behind eventListProvider and
     * overlayProvider. All three therefore hold the same Utf8Decoder. It is a different object
     * from configuration.intentProvider, which the bridge receives.
     */
    public final Utf8Decoder bufferPool;
    /**
     * Its resource, view, flagSource, tokenSource and renderConfig fields are read on each get by
     * the lambdas below and directly by createRenderer. It is also bound into several listener
     * factories, and its createListeners turns the set built in createAdListeners into an
     * ActionBroadcaster.
     */
    public final SessionHolder sessionHolder;
    /**
     * networkProvider, pairProvider, responseConfigProvider and adUnitProvider are all built from
     * this object. createRenderer and createAdListeners read its fields directly instead of going
     * through those providers.
     */
    public final com.google.android.gms.internal.ads.Ou30070880_2 adRequestInfo;
    /**
     * Read only by the ServiceFactory3 behind internalProvider.
     */
    public final AdCache requestFactory;
    /**
     * Used only as the first input of the ServiceFactory4 behind holderExtraProvider.
     */
    public final com.google.android.gms.internal.ads.u30078O0u300708OO_2 signalCollector;
    /**
     * A ResultSupplier over the request info that is not wrapped in LazyProvider. It feeds many
     * bindings, from cachedAdsProvider through sessionProvider, holderProvider and
     * holderExtraProvider.
     */
    public final Provider3<RemoteConfig2> networkProvider;
    /**
     * Declared without a type argument, like viewStateProvider, so any reader must cast the value
     * that get returns.
     */
    public final Provider3 cachedAdsProvider;
    public final Provider3<BoundListener<AdsLoaderListener>> adsLoaderProvider;
    public final Provider3<UrlSource> urlProvider;
    public final Provider3<JSONObject> jsonProvider;
    public final Provider3<WebViewListener> webViewListenerProvider;
    public final Provider3<ViewabilityTracker> viewabilityProvider;
    public final Provider3<Pipeline> pipelineProvider;
    public final Provider3<com.google.android.gms.internal.ads.ou30070_2> eventProvider;
    public final Provider3<Set<BoundListener<AdsLoaderListener>>> listenerSetProvider;
    public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> resourceProvider;
    public final Provider3<ResultHandler> resultProvider;
    public final Provider3<BoundListener<AdsLoaderListener>> switchingProvider;
    /**
     * Merges the ads-loader single listeners with the ads-loader listener sets. It is not wrapped
     * in LazyProvider, and registryProvider is built on top of it.
     */
    public final Provider3<Set<BoundListener<AdsLoaderListener>>> combinedListeners;
    public final Provider3<ListenerRegistry4> registryProvider;
    public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> fileProvider;
    public final Provider3<BoundListener<ImpressionListener>> impressionProvider;
    public final Provider3<ComponentPair> pairProvider;
    public final Provider3<ResponseConfig> responseConfigProvider;
    public final Provider3<UrlDispatcher> dispatcherProvider;
    public final Provider3<View> viewProvider;
    public final Provider3<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> bridgeProvider;
    public final Provider3<BoundListener<ImpressionListener>> loadProvider;
    public final Provider3<Set<BoundListener<ImpressionListener>>> loadSetProvider;
    public final Provider3<ClickCallbacks> clickProvider;
    public final Provider3<EventReporter> eventReporterProvider;
    public final Provider3<AdEventReporter> adManagerProvider;
    public final Provider3<BoundListener<InitListener>> initProvider;
    public final Provider3<BoundListener<InitListener>> readyProvider;
    public final Provider3<BoundListener<InitListener>> readyExtraProvider;
    public final Provider3<Set<BoundListener<InitListener>>> readySetProvider;
    public final Provider3<InitCallbacks> shuffleProvider;
    public final Provider3<com.google.android.gms.internal.ads.O0u30078_2> pageProvider;
    public final Provider3<BoundListener<TaskListener>> taskProvider;
    public final Provider3<BoundListener<TaskListener>> taskExtraProvider;
    public final Provider3<BoundListener<TaskListener>> taskSecondProvider;
    public final Provider3<BoundListener<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> responseProvider;
    public final Provider3<Set<BoundListener<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> responseSetProvider;
    public final Provider3<VisibilityMonitor> visibilityProvider;
    public final Provider3<BoundListener<TaskListener>> taskThirdProvider;
    public final Provider3<BoundListener<TaskListener>> taskFourthProvider;
    public final Provider3<Set<BoundListener<TaskListener>>> taskSetProvider;
    public final Provider3<Set<BoundListener<TaskListener>>> taskSetExtraProvider;
    /**
     * Receives the merged task-listener set. It feeds getSizeTracker, both loader factories and
     * stateProvider.
     */
    public final Provider3<AdSource2> sizeProvider;
    public final Provider3<DataSource> dataProvider;
    public final Provider3<BoundListener<DataSource>> dataListProvider;
    public final Provider3<Set<BoundListener<DataSource>>> dataSetProvider;
    public final Provider3<SignalEmitter> signalProvider;
    public final Provider3<BoundListener<Callback2>> callbackProvider;
    public final Provider3<Set<BoundListener<Callback2>>> callbackSetProvider;
    public final Provider3<LoadCallbacks> loadCallbacksProvider;
    public final Provider3<BoundListener<RequestListener>> requestProvider;
    public final Provider3<BoundListener<RequestListener>> requestExtraProvider;
    public final Provider3<Set<BoundListener<RequestListener>>> requestSetProvider;
    public final Provider3<RequestContext> contextProvider;
    /**
     * Built from networkProvider, sizeProvider and contextProvider. It reaches the ad-event
     * listeners through eventSetProvider, the render listeners through rendererSetProvider, and
     * createAdListeners directly.
     */
    public final Provider3<AdLoadTask> stateProvider;
    public final Provider3<BoundListener<AdEventListener>> eventListProvider;
    public final Provider3<DeferredHandler> deferredProvider;
    public final Provider3<BoundListener<OverlayEventListener>> overlayProvider;
    public final Provider3<BoundListener<OverlayEventListener>> overlayExtraProvider;
    public final Provider3<Set<BoundListener<OverlayEventListener>>> overlaySetProvider;
    public final Provider3<ListenerDispatcher2> listenerProvider;
    public final Provider3<Set<BoundListener<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> adapterSetProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO08oo00u3007_2> adapterProvider;
    public final Provider3<BoundListener<ClickListener>> clickListProvider;
    public final Provider3<Set<BoundListener<ClickListener>>> clickSetProvider;
    public final Provider3<ResultCallbacks> hostProvider;
    public final Provider3<BoundListener<ParamListener>> paramProvider;
    public final Provider3<BoundListener<ParamListener>> paramExtraProvider;
    public final Provider3<Set<BoundListener<ParamListener>>> paramSetProvider;
    public final Provider3<ParamDispatcher> eventDispatcherProvider;
    public final Provider3<BoundListener<MetaListener>> metaProvider;
    public final Provider3<Set<BoundListener<MetaListener>>> metaSetProvider;
    public final Provider3<TimedFutureTask> timedProvider;
    public final Provider3<Set<BoundListener<AdEventListener>>> eventSetProvider;
    public final Provider3<BoundListener<AdEventListener>> eventExtraProvider;
    public final Provider3<BoundListener<AdEventListener>> eventThirdProvider;
    public final Provider3<BoundListener<AdEventListener>> eventFourthProvider;
    public final Provider3<Set<BoundListener<AdEventListener>>> eventCollection;
    public final Provider3<ActionBroadcaster> listenersProvider;
    public final Provider3<String> adUnitProvider;
    public final Provider3<ExceptionInfo> responseInfoProvider;
    public final Provider3<Set<BoundListener<ResponseListener>>> responseCollection;
    public final Provider3<ListenerSetBroadcaster> responseHolder;
    public final Provider3<SessionContext> sessionProvider;
    public final Provider3<FlagSource> flagProvider;
    public final Provider3<TokenSource> tokenProvider;
    /**
     * A DelegatingProvider whose delegate is set only after viewStateProvider and rendererProvider
     * exist. This breaks the cycle container → renderer → view state → container.
     */
    public final Provider3<ContainerState> containerProvider;
    /**
     * Raw type. rendererProvider casts each value it returns to Renderer.
     */
    public final Provider3 viewStateProvider;
    public final Provider3<Renderer> rendererProvider;
    public final Provider3<Set<BoundListener<RenderListener>>> rendererSetProvider;
    public final Provider3<RenderConfig> rendererHolder;
    public final Provider3<BundleSource> bundleProvider;
    public final Provider3<BoundListener<RenderListener>> bundleExtraProvider;
    public final Provider3<Set<BoundListener<RenderListener>>> bundleSetProvider;
    public final Provider3<Set<BoundListener<RenderListener>>> bundleSetExtraProvider;
    public final Provider3<com.google.android.gms.internal.ads.u3007Oo80_2> holderProvider;
    public final Provider3<AdEventReporter2> holderExtraProvider;
    public final Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2> internalProvider;
    public final Provider3<BoundListener<ActionListener>> actionProvider;
    public final Provider3<Set<BoundListener<ActionListener>>> actionSetProvider;
    public final Provider3<PathTracker> pathProvider;
    public final Provider3<AdServiceImpl> pathExtraProvider;

    /**
     * Statement order here follows the data dependencies. Java rejects a read of a final field, by
     * simple name or through this, before that field is definitely assigned. Moving a binding
     * above the binding it consumes therefore fails to compile instead of passing an empty
     * provider.
     */
    public NativeIxroLin(AppComponent2 configuration, RequestComponent environment,
            com.google.android.gms.internal.ads.Ou30070880_2 requestInfo, SessionHolder sessionHolder) {
        this.appConfig = configuration;
        this.environment = environment;
        this.bufferPool = new Utf8Decoder(5);
        // A local value that only reaches switchingProvider's ListenerBindingFactory.
        ListenerModule listenerModule = new ListenerModule(0);
        this.sessionHolder = sessionHolder;
        this.adRequestInfo = requestInfo;
        this.requestFactory = new AdCache(5);
        this.signalCollector = new com.google.android.gms.internal.ads.u30078O0u300708OO_2(2);
        this.networkProvider = new ResultSupplier(requestInfo);
        Provider3<Context> appContext = environment.appContextProvider;
        Provider3<ads.webview.AdViewHolder> sdkSettings = configuration.callbackProvider;
        // The trailing integers vary per binding. One class with different integers backs
        // providers of unrelated types: ServiceFactory6 stands behind urlProvider (11),
        // jsonProvider (12), registryProvider (19), clickProvider (20) and others.
        Provider3 cachedAdsFactory = new ProviderFactory(appContext, networkProvider, sdkSettings, 18);
        Object unsetMarker = LazyProvider.UNINITIALIZED;
        // A factory is wrapped only if it is not already a LazyProvider, so no provider is wrapped
        // twice. Every wrapped binding in this constructor uses the same test.
        this.cachedAdsProvider = !(cachedAdsFactory instanceof LazyProvider)
                ? new LazyProvider<>(cachedAdsFactory) : cachedAdsFactory;
        Provider3 adsLoaderFactory = new SwitchingSupplier(bufferPool, cachedAdsProvider);
        this.adsLoaderProvider = !(adsLoaderFactory instanceof LazyProvider)
                ? new LazyProvider<>(adsLoaderFactory) : adsLoaderFactory;
        Provider3<com.google.android.gms.internal.ads.O800u3007008O_2> urlConfig = configuration.fileProvider;
        ServiceFactory6 urlFactory = new ServiceFactory6(urlConfig, 11);
        // The same test with the branches swapped: the factory is kept only if it already is a
        // LazyProvider. The (Object) cast lets instanceof compile against the concrete
        // ServiceFactory6 type, and the double cast restores the generic type.
        this.urlProvider = (Object) urlFactory instanceof LazyProvider
                ? (Provider3<UrlSource>) (Provider3) urlFactory : new LazyProvider<>(urlFactory);
        Provider3 jsonFactory = new ServiceFactory6(networkProvider, 12);
        this.jsonProvider = !(jsonFactory instanceof LazyProvider) ? new LazyProvider<>(jsonFactory) : jsonFactory;
        Provider3<AdConfigParcel> sdkVersion = configuration.appScope;
        Provider3 backgroundExecutor = Defaults3.ZERO;
        Provider3 webViewListenerFactory = new SwitchingProvider3(networkProvider, sdkVersion, jsonProvider,
                backgroundExecutor, 0);
        this.webViewListenerProvider = !(webViewListenerFactory instanceof LazyProvider)
                ? new LazyProvider<>(webViewListenerFactory) : webViewListenerFactory;
        Provider3<Context> context = environment.contextProvider;
        ContextBinder viewabilityFactory = new ContextBinder(context, webViewListenerProvider, 0);
        this.viewabilityProvider = (Object) viewabilityFactory instanceof LazyProvider ? viewabilityFactory
                : new LazyProvider<>(viewabilityFactory);
        Provider3 pipelineStage = SettingsSourceHolder.INSTANCE;
        Provider3 pipelineFactory = new ProviderFactory(webViewListenerProvider, urlProvider, pipelineStage, 4);
        this.pipelineProvider = !(pipelineFactory instanceof LazyProvider)
                ? new LazyProvider<>(pipelineFactory) : pipelineFactory;
        Provider3<Executor> eventExecutor = configuration.executor;
        Provider3<app.util5.Clock> timeKeeper = configuration.clockHolder;
        // Gathers five earlier bindings: urlProvider, viewabilityProvider, the app executor,
        // pipelineProvider and the clock. eventProvider then feeds listenerSetProvider,
        // taskSetProvider, bundleSetProvider and pathExtraProvider, so it must come before all
        // four.
        Provider3 eventFactory = new ScheduledTaskFactory(urlProvider, viewabilityProvider, eventExecutor,
                pipelineProvider, timeKeeper, 1);
        this.eventProvider = !(eventFactory instanceof LazyProvider) ? new LazyProvider<>(eventFactory) : eventFactory;
        // One shared EnvironmentHolder instance, passed as the executor-like second argument of
        // many bindings below.
        Provider3 directExecutor = EnvironmentHolder.INSTANCE;
        // listenerSetProvider, taskSetProvider (5) and bundleSetProvider (7) are each built from
        // eventProvider, directExecutor and jsonProvider. They differ only in the trailing integer
        // (6 here) and in which listener family they join.
        Provider3 listenerSetFactory = new ProviderFactory(eventProvider, directExecutor, jsonProvider, 6);
        this.listenerSetProvider = !(listenerSetFactory instanceof LazyProvider)
                ? new LazyProvider<>(listenerSetFactory) : listenerSetFactory;
        // Reads sessionHolder.resource on every get instead of capturing it now. resultProvider
        // and pageProvider therefore see the value the field holds when they are asked.
        this.resourceProvider = () -> sessionHolder.resource;
        // Not wrapped, so each get builds a new ResultHandler around the resource current at that
        // moment.
        this.resultProvider = () -> new ResultHandler(resourceProvider.get());
        // Not wrapped in LazyProvider. It joins adsLoaderProvider as the second single ads-loader
        // listener.
        this.switchingProvider = (Provider3<BoundListener<AdsLoaderListener>>) (Provider3) new ListenerBindingFactory(
                listenerModule, resultProvider);
        int setSentinel = CombinedSetSupplier.ZERO;
        // Single listeners go in the first list, whole listener sets in the second.
        ArrayList adsLoaderListeners = new ArrayList<>(2);
        // The capacities match the adds that follow: two single providers (adsLoaderProvider,
        // switchingProvider) and three sets (two from the environment plus listenerSetProvider).
        // The same holds for the other listener families below.
        ArrayList adsLoaderListenerSets = new ArrayList<>(3);
        adsLoaderListenerSets.add(environment.adsLoaderListenersProvider);
        adsLoaderListenerSets.add(environment.secondaryAdsLoaderListenersProvider);
        adsLoaderListeners.add(adsLoaderProvider);
        adsLoaderListenerSets.add(listenerSetProvider);
        adsLoaderListeners.add(switchingProvider);
        this.combinedListeners = new CombinedSetSupplier<>(adsLoaderListeners, adsLoaderListenerSets);
        // registryProvider is cached, so getRegistry and createRenderer receive the same ListenerRegistry4.
        Provider3 registryFactory = new ServiceFactory6(combinedListeners, 19);
        this.registryProvider = !(registryFactory instanceof LazyProvider)
                ? new LazyProvider<>(registryFactory) : registryFactory;
        // One shared file source. impressionProvider, the ready, task, response, callback,
        // request, overlay and param listeners, sessionProvider and createRenderer all draw from
        // this binding.
        Provider3 fileFactory = new SwitchingSupplier2(2);
        this.fileProvider = !(fileFactory instanceof LazyProvider) ? new LazyProvider<>(fileFactory) : fileFactory;
        Provider3<Executor> impressionExecutor = configuration.executor;
        Provider3 impressionFactory = new ServiceSupplier(fileProvider, impressionExecutor, 4);
        this.impressionProvider = !(impressionFactory instanceof LazyProvider)
                ? new LazyProvider<>(impressionFactory) : impressionFactory;
        // pairProvider and responseConfigProvider are thin, unwrapped adapters over requestInfo.
        // Each get goes straight to them.
        this.pairProvider = new AdSignalStore(requestInfo);
        this.responseConfigProvider = new SupplierWrapper(requestInfo);
        Provider3<TaskDatabaseHelper> requestClient = configuration.pageMapper;
        Provider3<MessageDispatcher3> pinger = configuration.timerHolder;
        Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> resource = resourceProvider;
        SwitchingProvider3 dispatcherFactory = new SwitchingProvider3(requestClient, pinger, networkProvider,
                responseConfigProvider, 28);
        this.dispatcherProvider = (Object) dispatcherFactory instanceof LazyProvider
                ? (Provider3<UrlDispatcher>) (Provider3) dispatcherFactory
                : new LazyProvider<>(dispatcherFactory);
        // Like resourceProvider, it re-reads sessionHolder.view on each get. The bridge and
        // viewStateProvider both take it.
        this.viewProvider = () -> sessionHolder.view;
        Provider3<Context> bridgeContext = environment.contextProvider;
        Provider3<Executor> bridgeExecutor = configuration.executor;
        Provider3<ScheduledExecutorService> bridgeScheduler = configuration.scheduledExecutor;
        Provider3<JSONObject> json = jsonProvider;
        Provider3<TimeSource> timeSource = environment.timeSourceProvider;
        Provider3<com.google.android.gms.internal.ads.ou30070_2> events = eventProvider;
        Provider3<ClickUrlHelper2> eventLogger = configuration.clickHelperProvider;
        Provider3<MediaOptions> mediaOptions = environment.mediaOptionsProvider;
        Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> files = fileProvider;
        // Comes from configuration.intentProvider and is not this.bufferPool, although both are
        // typed Utf8Decoder.
        Provider3<Utf8Decoder> bufferPools = configuration.intentProvider;
        // AdViewFactory takes twelve providers plus 0. The resulting bridge is bound into five
        // listener families: impression (loadProvider), init (readyExtraProvider), task
        // (taskFourthProvider), param (paramExtraProvider) and ad event (eventFourthProvider).
        // createAdListeners also adds it directly.
        Provider3 bridgeFactory = new AdViewFactory(bridgeContext, directExecutor, bridgeExecutor, bridgeScheduler,
                pairProvider, networkProvider, timeSource, dispatcherProvider, viewProvider,
                eventLogger, mediaOptions, bufferPools, 0);
        this.bridgeProvider = !(bridgeFactory instanceof LazyProvider) ? new LazyProvider<>(bridgeFactory) : bridgeFactory;
        // Not wrapped, unlike impressionProvider. It binds the bridge with directExecutor through
        // ContextBinder with 2.
        this.loadProvider = (Provider3<BoundListener<ImpressionListener>>) (Provider3) new ContextBinder(
                bridgeProvider, directExecutor, 2);
        // Three single impression listeners (the environment's own, impressionProvider and
        // loadProvider) and two environment sets.
        ArrayList impressionListeners = new ArrayList<>(3);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(environment.impressionListenerProvider);
        impressionListenerSets.add(environment.impressionListenersProvider);
        impressionListenerSets.add(environment.secondaryImpressionListenersProvider);
        impressionListeners.add(impressionProvider);
        impressionListeners.add(loadProvider);
        this.loadSetProvider = new CombinedSetSupplier<>(impressionListeners, impressionListenerSets);
        // clickProvider is built on the merged impression-listener set. It feeds deferredProvider,
        // both loader factories and the AdServiceFactory2 behind pathExtraProvider.
        Provider3 clickFactory = new ServiceFactory6(loadSetProvider, 20);
        this.clickProvider = !(clickFactory instanceof LazyProvider) ? new LazyProvider<>(clickFactory) : clickFactory;
        Provider3<Context> reporterContext = environment.contextProvider;
        Provider3<HandlerCarrier> adCache = configuration.handlerCarrier;
        Provider3<RequestFactory2> signalStore = configuration.requestFactory2;
        Provider3<TaskDatabaseHelper> reporterClient = configuration.pageMapper;
        // eventReporterProvider and adManagerProvider share context, handlerCarrier, pairProvider,
        // networkProvider and pageMapper. The ad manager also takes threadPool and the environment
        // id.
        Provider3 eventReporterFactory = new ListenerProviderFactory(reporterContext, adCache, signalStore, pairProvider,
                networkProvider, reporterClient, 1);
        this.eventReporterProvider = !(eventReporterFactory instanceof LazyProvider)
                ? new LazyProvider<>(eventReporterFactory) : eventReporterFactory;
        Provider3<Context> managerContext = environment.contextProvider;
        Provider3<HandlerCarrier> managerCache = configuration.handlerCarrier;
        Provider3<TaskDatabaseHelper> managerClient = configuration.pageMapper;
        Provider3<StatusCallback> requestTracker = configuration.threadPool;
        Provider3<String> id = environment.idProvider;
        Provider3 adManagerFactory = new AdHandleFactory(managerContext, managerCache, pairProvider, networkProvider,
                managerClient, requestTracker, id, 2);
        this.adManagerProvider = !(adManagerFactory instanceof LazyProvider)
                ? new LazyProvider<>(adManagerFactory) : adManagerFactory;
        // initProvider, taskExtraProvider (16), clickListProvider (14) and metaProvider (13) are
        // all ProviderFactory instances over eventReporterProvider, directExecutor and
        // adManagerProvider. Only the trailing integer (15 here) differs.
        Provider3 initFactory = new ProviderFactory(eventReporterProvider, directExecutor, adManagerProvider, 15);
        this.initProvider = !(initFactory instanceof LazyProvider) ? new LazyProvider<>(initFactory) : initFactory;
        Provider3<Executor> readyExecutor = configuration.executor;
        Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> fileSource;
        // The assignment inside the argument list makes fileSource the same object as files and
        // fileProvider. fileSource is reused for the task, response, callback and request
        // listeners.
        Provider3 readyFactory = new ContextBinder(fileSource = files, readyExecutor, 3);
        this.readyProvider = !(readyFactory instanceof LazyProvider) ? new LazyProvider<>(readyFactory) : readyFactory;
        // Not wrapped. It binds the bridge into the init family through SwitchingProvider2 with 1.
        this.readyExtraProvider = (Provider3<BoundListener<InitListener>>) (Provider3) new SwitchingProvider2(
                bridgeProvider, directExecutor, 1);
        // Five single init listeners (two from the environment, plus initProvider, readyProvider
        // and readyExtraProvider) and two environment sets.
        ArrayList initListeners = new ArrayList<>(5);
        ArrayList initListenerSets = new ArrayList<>(2);
        initListeners.add(environment.initListenerProvider);
        initListeners.add(environment.secondaryInitListenerProvider);
        initListenerSets.add(environment.initListenersProvider);
        initListenerSets.add(environment.secondaryInitListenersProvider);
        initListeners.add(initProvider);
        initListeners.add(readyProvider);
        initListeners.add(readyExtraProvider);
        this.readySetProvider = new CombinedSetSupplier<>(initListeners, initListenerSets);
        // Builds the init callbacks from the merged init-listener set. The result is the first
        // argument of both loader factories and of AdServiceFactory2.
        Provider3 readyNotifierFactory = new ServiceFactory6(readySetProvider, 17);
        this.shuffleProvider = !(readyNotifierFactory instanceof LazyProvider)
                ? new LazyProvider<>(readyNotifierFactory) : readyNotifierFactory;
        Provider3<Context> pageContext = environment.contextProvider;
        Provider3<AdConfigParcel> pageVersion = appConfig.appScope;
        // Uses the resource alias and appConfig.appScope. pageProvider feeds taskProvider,
        // eventExtraProvider and createAdListeners.
        Provider3 pageFactory = new SwitchingProvider3(pageContext, resource, networkProvider, pageVersion, 3);
        this.pageProvider = !(pageFactory instanceof LazyProvider) ? new LazyProvider<>(pageFactory) : pageFactory;
        this.taskProvider = (Provider3<BoundListener<TaskListener>>) (Provider3) new ListenerBindingFactory(
                sessionHolder, pageProvider);
        Provider3 taskExtraFactory = new ProviderFactory(eventReporterProvider, directExecutor, adManagerProvider, 16);
        this.taskExtraProvider = !(taskExtraFactory instanceof LazyProvider)
                ? new LazyProvider<>(taskExtraFactory) : taskExtraFactory;
        Provider3<Executor> taskExecutor = appConfig.executor;
        Provider3 taskSecondFactory = new SwitchingProvider2(fileSource, taskExecutor, 3);
        this.taskSecondProvider = !(taskSecondFactory instanceof LazyProvider)
                ? new LazyProvider<>(taskSecondFactory) : taskSecondFactory;
        Provider3<Executor> responseExecutor = appConfig.executor;
        Provider3 responseFactory = new SwitchingProvider2(fileSource, responseExecutor, 4);
        this.responseProvider = !(responseFactory instanceof LazyProvider)
                ? new LazyProvider<>(responseFactory) : responseFactory;
        ArrayList responseListeners = new ArrayList<>(1);
        ArrayList responseListenerSets = new ArrayList<>(1);
        responseListenerSets.add(this.environment.responseListenersProvider);
        responseListeners.add(responseProvider);
        // One local single listener and one environment set. The data, callback, request, overlay,
        // param and action families below use the same small shape.
        this.responseSetProvider = new CombinedSetSupplier<>(responseListeners, responseListenerSets);
        // visibilityProvider is built on the merged response-listener set and networkProvider. It
        // is then bound into the task family (taskThirdProvider) and the request family
        // (requestExtraProvider).
        Provider3 visibilityFactory = new SwitchingProvider4(responseSetProvider, networkProvider, 5);
        this.visibilityProvider = !(visibilityFactory instanceof LazyProvider)
                ? new LazyProvider<>(visibilityFactory) : visibilityFactory;
        this.taskThirdProvider = (Provider3<BoundListener<TaskListener>>) (Provider3) new ContextBinder(
                visibilityProvider, directExecutor, 1);
        this.taskFourthProvider = (Provider3<BoundListener<TaskListener>>) (Provider3) new SwitchingProvider4(
                bridgeProvider, directExecutor, 3);
        Provider3 taskSetFactory = new ProviderFactory(events, directExecutor, json, 5);
        this.taskSetProvider = !(taskSetFactory instanceof LazyProvider)
                ? new LazyProvider<>(taskSetFactory) : taskSetFactory;
        // Seven single task listeners (two from the environment, plus taskProvider and taskExtra,
        // Second, Third and Fourth) and three sets (two from the environment plus
        // taskSetProvider).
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
        this.taskSetExtraProvider = new CombinedSetSupplier<>(taskListeners, taskListenerSets);
        // sizeProvider is cached, so getSizeTracker, createAdLoader, createAdPreloader and
        // stateProvider see one AdSource2.
        Provider3 sizeFactory = new ServiceFactory6(taskSetExtraProvider, 18);
        this.sizeProvider = !(sizeFactory instanceof LazyProvider) ? new LazyProvider<>(sizeFactory) : sizeFactory;
        Provider3<MessageDispatcher3> dataPinger = appConfig.timerHolder;
        // dataProvider pairs networkProvider with timerHolder. Its merged set then becomes
        // signalProvider through ComponentProvider3 with 1, which viewStateProvider and
        // createRenderer consume.
        Provider3 dataFactory = new ContextBinder(networkProvider, dataPinger, 6);
        this.dataProvider = !(dataFactory instanceof LazyProvider) ? new LazyProvider<>(dataFactory) : dataFactory;
        this.dataListProvider = (Provider3<BoundListener<DataSource>>) (Provider3) new SwitchingProvider4(
                dataProvider, directExecutor, 2);
        ArrayList dataListeners = new ArrayList<>(1);
        ArrayList dataListenerSets = new ArrayList<>(1);
        dataListenerSets.add(this.environment.dataListenersProvider);
        dataListeners.add(dataListProvider);
        this.dataSetProvider = new CombinedSetSupplier<>(dataListeners, dataListenerSets);
        Provider3 signalFactory = new ComponentProvider3(dataSetProvider, 1);
        this.signalProvider = !(signalFactory instanceof LazyProvider) ? new LazyProvider<>(signalFactory) : signalFactory;
        Provider3<Executor> callbackExecutor = appConfig.executor;
        Provider3 callbackFactory = new ContextBinder(fileSource, callbackExecutor, 5);
        this.callbackProvider = !(callbackFactory instanceof LazyProvider)
                ? new LazyProvider<>(callbackFactory) : callbackFactory;
        ArrayList callbackListeners = new ArrayList<>(1);
        ArrayList callbackListenerSets = new ArrayList<>(1);
        callbackListenerSets.add(this.environment.callbackListenersProvider);
        callbackListeners.add(callbackProvider);
        this.callbackSetProvider = new CombinedSetSupplier<>(callbackListeners, callbackListenerSets);
        // The same ComponentProvider3 class as signalProvider, with 0, over the merged callback
        // set. loadCallbacksProvider is the second argument of both loader factories and the last
        // provider passed to AdServiceFactory2.
        Provider3 loadCallbacksFactory = new ComponentProvider3(callbackSetProvider, 0);
        this.loadCallbacksProvider = !(loadCallbacksFactory instanceof LazyProvider)
                ? new LazyProvider<>(loadCallbacksFactory) : loadCallbacksFactory;
        Provider3<Executor> requestExecutor = appConfig.executor;
        Provider3 requestListenerFactory = new ContextBinder(fileSource, requestExecutor, 4);
        this.requestProvider = !(requestListenerFactory instanceof LazyProvider)
                ? new LazyProvider<>(requestListenerFactory) : requestListenerFactory;
        // Not wrapped. It binds visibilityProvider into the request family through ServiceSupplier
        // with 1.
        this.requestExtraProvider = (Provider3<BoundListener<RequestListener>>) (Provider3) new ServiceSupplier(
                visibilityProvider, directExecutor, 1);
        ArrayList requestListeners = new ArrayList<>(2);
        ArrayList requestListenerSets = new ArrayList<>(1);
        requestListenerSets.add(this.environment.requestListenersProvider);
        requestListeners.add(requestProvider);
        requestListeners.add(requestExtraProvider);
        this.requestSetProvider = new CombinedSetSupplier<>(requestListeners, requestListenerSets);
        Provider3 requestContextFactory = new ServiceFactory6(requestSetProvider, 23);
        this.contextProvider = !(requestContextFactory instanceof LazyProvider)
                ? new LazyProvider<>(requestContextFactory) : requestContextFactory;
        // stateProvider is cached. eventSetProvider, rendererSetProvider and createAdListeners all
        // receive the same AdLoadTask.
        Provider3 stateFactory = new ProviderFactory(networkProvider, sizeProvider, contextProvider, 11);
        this.stateProvider = !(stateFactory instanceof LazyProvider) ? new LazyProvider<>(stateFactory) : stateFactory;
        Provider3 eventListFactory = new SwitchingProvider(bufferPool, cachedAdsProvider, 1);
        this.eventListProvider = !(eventListFactory instanceof LazyProvider)
                ? new LazyProvider<>(eventListFactory) : eventListFactory;
        Provider3 deferredFactory = new ServiceFactory6(clickProvider, 15);
        this.deferredProvider = !(deferredFactory instanceof LazyProvider)
                ? new LazyProvider<>(deferredFactory) : deferredFactory;
        // Not wrapped. It reuses bufferPool and binds deferredProvider, which wraps clickProvider,
        // into the overlay family.
        this.overlayProvider = new SwitchingProvider(bufferPool, deferredProvider, 0);
        Provider3<Executor> overlayExecutor = appConfig.executor;
        Provider3 overlayExtraFactory = new ServiceSupplier(fileProvider, overlayExecutor, 5);
        this.overlayExtraProvider = !(overlayExtraFactory instanceof LazyProvider)
                ? new LazyProvider<>(overlayExtraFactory) : overlayExtraFactory;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.environment.overlayListenersProvider);
        overlayListeners.add(overlayProvider);
        overlayListeners.add(overlayExtraProvider);
        this.overlaySetProvider = new CombinedSetSupplier<>(overlayListeners, overlayListenerSets);
        // listenerProvider is built on the merged overlay set with 24. It is the seventh argument
        // of both loader factories and also goes to AdServiceFactory2.
        Provider3 overlayDispatcherFactory = new ServiceFactory6(overlaySetProvider, 24);
        this.listenerProvider = !(overlayDispatcherFactory instanceof LazyProvider)
                ? new LazyProvider<>(overlayDispatcherFactory) : overlayDispatcherFactory;
        // The adapter family has no single listeners, so the single list is Collections.emptyList.
        // Only the environment's adapter set contributes members.
        List adapterListeners = Collections.emptyList();
        ArrayList adapterListenerSets = new ArrayList<>(1);
        adapterListenerSets.add(this.environment.adapterListenersProvider);
        this.adapterSetProvider = new CombinedSetSupplier<>(adapterListeners, adapterListenerSets);
        // ImmutableSetProvider sits between the merged adapter set and the wrapped adapterProvider
        // that both loader factories receive.
        Provider3 adapterFactory = new ImmutableSetProvider(adapterSetProvider);
        this.adapterProvider = !(adapterFactory instanceof LazyProvider)
                ? new LazyProvider<>(adapterFactory) : adapterFactory;
        Provider3 clickListFactory = new ProviderFactory(eventReporterProvider, directExecutor, adManagerProvider, 14);
        this.clickListProvider = !(clickListFactory instanceof LazyProvider)
                ? new LazyProvider<>(clickListFactory) : clickListFactory;
        ArrayList clickListeners = new ArrayList<>(1);
        // The opposite of the adapter case: one single listener and no sets. hostProvider, built
        // on this set, is the ninth argument of both loaders.
        List clickListenerSets = Collections.emptyList();
        clickListeners.add(clickListProvider);
        this.clickSetProvider = new CombinedSetSupplier<>(clickListeners, clickListenerSets);
        Provider3 clickHostFactory = new ServiceFactory6(clickSetProvider, 26);
        this.hostProvider = !(clickHostFactory instanceof LazyProvider)
                ? new LazyProvider<>(clickHostFactory) : clickHostFactory;
        Provider3<Executor> paramExecutor = appConfig.executor;
        Provider3 paramFactory = new SwitchingProvider4(fileProvider, paramExecutor, 4);
        this.paramProvider = !(paramFactory instanceof LazyProvider) ? new LazyProvider<>(paramFactory) : paramFactory;
        this.paramExtraProvider = (Provider3<BoundListener<ParamListener>>) (Provider3) new ServiceSupplier(
                bridgeProvider, directExecutor, 3);
        ArrayList paramListeners = new ArrayList<>(2);
        ArrayList paramListenerSets = new ArrayList<>(1);
        paramListenerSets.add(this.environment.paramListenersProvider);
        paramListeners.add(paramProvider);
        paramListeners.add(paramExtraProvider);
        this.paramSetProvider = new CombinedSetSupplier<>(paramListeners, paramListenerSets);
        // Not wrapped. timedProvider receives it as its first input, so the merged param listeners
        // reach timedProvider through SetSupplier.
        this.eventDispatcherProvider = new SetSupplier((Provider3) paramSetProvider);
        Provider3 metaFactory = new ProviderFactory(eventReporterProvider, directExecutor, adManagerProvider, 13);
        this.metaProvider = !(metaFactory instanceof LazyProvider) ? new LazyProvider<>(metaFactory) : metaFactory;
        ArrayList metaListeners = new ArrayList<>(1);
        List metaListenerSets = Collections.emptyList();
        metaListeners.add(metaProvider);
        this.metaSetProvider = new CombinedSetSupplier<>(metaListeners, metaListenerSets);
        Provider3<ScheduledExecutorService> timedScheduler = appConfig.scheduledExecutor;
        // timedProvider combines the param dispatcher and the meta-listener set with
        // directExecutor and the app's scheduled executor. It is the last argument of both loader
        // factories.
        Provider3 timedFactory = new SwitchingProvider3(eventDispatcherProvider, metaSetProvider, directExecutor,
                timedScheduler, 5);
        this.timedProvider = !(timedFactory instanceof LazyProvider) ? new LazyProvider<>(timedFactory) : timedFactory;
        this.eventSetProvider = new SessionBoundFactory(sessionHolder, stateProvider, 0);
        this.eventExtraProvider = (Provider3<BoundListener<AdEventListener>>) (Provider3) new ListenerBindingFactory(
                sessionHolder, pageProvider);
        Provider3<Context> eventContext = this.environment.appContextProvider;
        Provider3<AdConfigParcel> eventVersion = appConfig.appScope;
        Provider3<AdConfiguration> eventConfiguration = this.environment.adConfigurationProvider;
        this.eventThirdProvider = new ServiceFactory4(sessionHolder, eventContext, eventVersion, networkProvider,
                eventConfiguration);
        this.eventFourthProvider = (Provider3<BoundListener<AdEventListener>>) (Provider3) new SwitchingProvider2(
                bridgeProvider, directExecutor, 2);
        // Eight single ad-event listeners (four from the environment, plus eventExtra, eventThird,
        // eventList and eventFourth) and four sets (three from the environment plus
        // eventSetProvider).
        ArrayList adEventListeners = new ArrayList<>(8);
        ArrayList adEventListenerSets = new ArrayList<>(4);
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
        this.eventCollection = new CombinedSetSupplier<>(adEventListeners, adEventListenerSets);
        // Hands eventCollection to sessionHolder through SessionSetFactory with 0. sessionProvider
        // consumes this binding, while createRenderer calls createAdListeners instead.
        this.listenersProvider = new SessionSetFactory(sessionHolder, eventCollection, 0);
        this.adUnitProvider = new StringHolder(requestInfo);
        Provider3<TaskRegistry> responseMetadata = this.environment.responseMetadataProvider;
        // Not wrapped. It takes networkProvider, adUnitProvider, the environment's response
        // metadata and responseConfigProvider. createRenderer passes values in this same order to
        // new ExceptionInfo.
        this.responseInfoProvider = new ExceptionHolder(networkProvider, adUnitProvider, responseMetadata,
                responseConfigProvider);
        ArrayList responseObservers = new ArrayList<>(1);
        ArrayList responseObserverSets = new ArrayList<>(1);
        responseObserverSets.add(this.environment.responseObserversProvider);
        // The response observers here come from environment.responseObserversProvider and the
        // already-bound environment.boundResponseObserverProvider. createRenderer uses
        // requestBindings.responseObservers and binds responseObserverProvider itself.
        responseObservers.add(this.environment.boundResponseObserverProvider);
        this.responseCollection = new CombinedSetSupplier<>(responseObservers, responseObserverSets);
        // Not wrapped, so every get wraps the current responseCollection value in a new
        // ListenerSetBroadcaster.
        this.responseHolder = () -> new ListenerSetBroadcaster((Set) responseCollection.get());
        Provider3<AdUnitInfo> adUnitInfo = this.environment.adUnitInfoProvider;
        // The eight inputs appear in the same order as the arguments createRenderer passes to new
        // SessionContext. A change to one should be made to both.
        this.sessionProvider = new SessionFactory(pairProvider, networkProvider, registryProvider, (Provider3) listenersProvider,
                (Provider3) adUnitInfo, responseInfoProvider, fileProvider, responseHolder);
        // Like viewProvider, flagProvider and tokenProvider read the SessionHolder field anew on
        // each get.
        this.flagProvider = () -> sessionHolder.flagSource;
        this.tokenProvider = () -> sessionHolder.tokenSource;
        // Filled in below, once the renderer it depends on exists.
        this.containerProvider = new DelegatingProvider<>();
        Provider3<Context> viewStateContext = this.environment.appContextProvider;
        Provider3<NativeOptions> nativeOptions = this.environment.nativeOptionsProvider;
        Provider3<Executor> viewStateExecutor = appConfig.executor;
        // containerProvider is passed here while it still has no delegate. Building this factory
        // must therefore not ask containerProvider for a value. The ten inputs match, in order,
        // the arguments createRenderer passes to NativeRenderer.
        this.viewStateProvider = new ViewStateFactory(sessionProvider, viewStateContext, flagProvider, viewProvider,
                resourceProvider, tokenProvider, nativeOptions, signalProvider, containerProvider, viewStateExecutor);
        // Not wrapped. Each get asks viewStateProvider, which is not wrapped either, and casts the
        // result to Renderer.
        this.rendererProvider = () -> (Renderer) viewStateProvider.get();
        Provider3<Context> containerContext = this.environment.appContextProvider;
        Provider3<TrackingConfig> trackingConfig = this.environment.trackingConfigProvider;
        Provider3<AdConfiguration> containerConfiguration = this.environment.adConfigurationProvider;
        // Completes the cycle: the container's SwitchingProvider3 with 19 takes rendererProvider,
        // which leads back to viewStateProvider and so to containerProvider. This call must run
        // before anything requests a container.
        DelegatingProvider.setDelegate(containerProvider, new SwitchingProvider3(containerContext, trackingConfig,
                containerConfiguration, rendererProvider, 19));
        this.rendererSetProvider = (Provider3<Set<BoundListener<RenderListener>>>) (Provider3) new SessionSetFactory(
                sessionHolder, stateProvider, 1);
        Provider3<Context> renderContext = this.environment.contextProvider;
        Provider3<AdConfiguration> renderConfiguration = this.environment.adConfigurationProvider;
        // Re-reads sessionHolder.renderConfig on each get. bundleProvider is built on it with 13.
        this.rendererHolder = () -> sessionHolder.renderConfig;
        Provider3 bundleFactory = new ServiceFactory6(rendererHolder, 13);
        this.bundleProvider = !(bundleFactory instanceof LazyProvider) ? new LazyProvider<>(bundleFactory) : bundleFactory;
        // The three-argument ListenerBindingFactory form, with directExecutor. The other bindings
        // of this class use the two-argument form with sessionHolder or listenerModule.
        this.bundleExtraProvider = (Provider3) new ListenerBindingFactory(sessionHolder, bundleProvider, directExecutor);
        Provider3 bundleSetFactory = new ProviderFactory(eventProvider, directExecutor, jsonProvider, 7);
        this.bundleSetProvider = !(bundleSetFactory instanceof LazyProvider)
                ? new LazyProvider<>(bundleSetFactory) : bundleSetFactory;
        // One single render listener (bundleExtraProvider) and three sets: the environment's,
        // rendererSetProvider and bundleSetProvider.
        ArrayList renderListeners = new ArrayList<>(1);
        ArrayList renderListenerSets = new ArrayList<>(3);
        renderListenerSets.add(this.environment.renderListenersProvider);
        renderListenerSets.add(rendererSetProvider);
        renderListeners.add(bundleExtraProvider);
        renderListenerSets.add(bundleSetProvider);
        this.bundleSetExtraProvider = new CombinedSetSupplier<>(renderListeners, renderListenerSets);
        Provider3<Context> holderContext = this.environment.appContextProvider;
        // holderProvider takes the merged render-listener set together with the app context and
        // networkProvider. It is one of the inputs of AdServiceFactory2.
        ProviderFactory holderFactory = new ProviderFactory(holderContext, bundleSetExtraProvider, networkProvider, 19);
        this.holderProvider = (Object) holderFactory instanceof LazyProvider
                ? (Provider3<com.google.android.gms.internal.ads.u3007Oo80_2>) (Provider3) holderFactory
                : new LazyProvider<>(holderFactory);
        Provider3<Context> adHolderContext = this.environment.appContextProvider;
        Provider3<AdConfigParcel> adHolderVersion = appConfig.appScope;
        Provider3<app.dispatch.TaggedDispatcher> overlayConfig = appConfig.pipeProvider;
        // holderExtraProvider is built from signalCollector with app context, appScope,
        // networkProvider and pipeProvider. internalProvider is built on it next, and
        // AdServiceFactory2 takes both.
        Provider3 adHolderFactory = new ServiceFactory4(signalCollector, adHolderContext, adHolderVersion,
                networkProvider, overlayConfig);
        this.holderExtraProvider = !(adHolderFactory instanceof LazyProvider)
                ? new LazyProvider<>(adHolderFactory) : adHolderFactory;
        Provider3<Context> internalContext = this.environment.appContextProvider;
        ServiceFactory3 internalFactory = new ServiceFactory3(requestFactory, internalContext, holderExtraProvider);
        this.internalProvider = (Object) internalFactory instanceof LazyProvider
                ? (Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2>) (Provider3) internalFactory
                : new LazyProvider<>(internalFactory);
        Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> actionConfig = this.environment.actionConfigProvider;
        // Not wrapped. It binds the environment's action config to sessionHolder through
        // SessionBoundFactory with 1, the same class eventSetProvider uses with 0.
        this.actionProvider = (Provider3<BoundListener<ActionListener>>) (Provider3) new SessionBoundFactory(
                sessionHolder, actionConfig, 1);
        ArrayList actionListeners = new ArrayList<>(1);
        ArrayList actionListenerSets = new ArrayList<>(1);
        actionListenerSets.add(this.environment.actionListenersProvider);
        actionListeners.add(actionProvider);
        this.actionSetProvider = new CombinedSetSupplier<>(actionListeners, actionListenerSets);
        ServiceFactory6 pathFactory = new ServiceFactory6(actionSetProvider, 25);
        this.pathProvider = (Object) pathFactory instanceof LazyProvider
                ? (Provider3<PathTracker>) (Provider3) pathFactory
                : new LazyProvider<>(pathFactory);
        // adMetadata is environment.adMetadataProvider, not this.eventReporterProvider, though
        // both are typed EventReporter. The loader factories use the same environment binding.
        Provider3<MessageDispatcher3> adPolicy = this.environment.adPolicyProvider;
        Provider3<EventReporter> adMetadata = this.environment.adMetadataProvider;
        Provider3<Executor> pathExecutor = appConfig.executor;
        Provider3<ClickUrlHelper2> pathLogger = appConfig.clickHelperProvider;
        Provider3<TaskDatabaseHelper> pathClient = appConfig.pageMapper;
        Provider3<MessageDispatcher3> pathPinger = appConfig.timerHolder;
        Provider3<RequestFactory2> pathSignals = appConfig.requestFactory2;
        Provider3<StatusCallback> pathTracker = appConfig.threadPool;
        // AdServiceFactory2 gathers seventeen providers plus 1, several of them from the tail of
        // the graph (holderProvider, internalProvider, pathProvider, loadCallbacksProvider). This
        // binding has to be the last one built.
        Provider3 pathHandlerFactory = new AdServiceFactory2(shuffleProvider, clickProvider, adPolicy,
                listenerProvider, adMetadata, pathExecutor, holderProvider, eventProvider, internalProvider,
                holderExtraProvider, pathLogger, pathProvider, pathClient, pathPinger, pathSignals, pathTracker,
                loadCallbacksProvider, 1);
        this.pathExtraProvider = !(pathHandlerFactory instanceof LazyProvider)
                ? new LazyProvider<>(pathHandlerFactory) : pathHandlerFactory;
    }

    /**
     * Every argument except createAdListeners() and environment.adMetadataProvider comes from a
     * cached provider. Loaders therefore share those instances, and each call gets its own
     * ActionBroadcaster.
     */
    @Override
    public final AdEventForwarder createAdLoader() {
        // The argument order is: init callbacks, load callbacks, size tracker, click callbacks, ad
        // listeners, metadata, overlay dispatcher, adapter, host, timed task. Only the ad
        // listeners are rebuilt per call, via createAdListeners.
        return new AdEventForwarder(shuffleProvider.get(), loadCallbacksProvider.get(), sizeProvider.get(),
                clickProvider.get(), createAdListeners(), environment.adMetadataProvider.get(), listenerProvider.get(),
                adapterProvider.get(), hostProvider.get(), timedProvider.get());
    }

    /**
     * Takes the same ten arguments, in the same order, as createAdLoader; only the constructed
     * type differs. Keep the two argument lists in step when changing either.
     */
    @Override
    public final NativeAdPreloader createAdPreloader() {
        return new NativeAdPreloader(shuffleProvider.get(), loadCallbacksProvider.get(), sizeProvider.get(),
                clickProvider.get(), createAdListeners(), environment.adMetadataProvider.get(), listenerProvider.get(),
                adapterProvider.get(), hostProvider.get(), timedProvider.get());
    }

    /**
     * Returns registryProvider's value, which ServiceFactory6 with 19 builds from
     * combinedListeners, the merged ads-loader listener set.
     */
    @Override
    public final ListenerRegistry4 getRegistry() {
        return registryProvider.get();
    }

    /**
     * Returns sizeProvider's value. stateProvider and both loader factories are given that same
     * provider.
     */
    @Override
    public final AdSource2 getSizeTracker() {
        return sizeProvider.get();
    }

    /**
     * Returns a NativeRenderer whose arguments, in order, follow the inputs given to
     * ViewStateFactory for viewStateProvider. Here each value is taken at call time instead of
     * through the providers.
     */
    @Override
    public final Renderer createRenderer() {
        // This builds the AdSession inline from adRequestInfo, environment and sessionHolder
        // instead of through sessionProvider. Each call therefore makes a new AdSession,
        // ExceptionInfo and ListenerSetBroadcaster, while registry, file source and signal emitter come
        // from cached providers and are shared.
        ComponentPair requestPair = (ComponentPair) adRequestInfo.〇O8O00oo〇;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(requestPair);
        RemoteConfig2 networkConfig = (RemoteConfig2) adRequestInfo.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(networkConfig);
        // Comes from the same registryProvider that getRegistry returns.
        ListenerRegistry4 registry = registryProvider.get();
        // Each renderer gets its own ActionBroadcaster from a fresh createAdListeners call.
        ActionBroadcaster adListeners = createAdListeners();
        // Read from environment.requestBindings, not from environment.adUnitInfoProvider, which
        // sessionProvider uses.
        AdUnitInfo adUnitInfo = environment.requestBindings.adUnitInfo;
        RemoteConfig2 responseNetworkConfig = (RemoteConfig2) adRequestInfo.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(responseNetworkConfig);
        String adUnitId = (String) adRequestInfo.o8o0;
        TaskRegistry responseMetadata = environment.responseMetadataProvider.get();
        ResponseConfig responseConfig = adRequestInfo.〇O8();
        // Arguments follow ExceptionHolder's input order in the constructor: network config, ad
        // unit id, response metadata, response config.
        ExceptionInfo responseInfo = new ExceptionInfo(responseNetworkConfig, adUnitId, responseMetadata, responseConfig);
        com.google.android.gms.internal.ads.u300700Oou3007_2 fileSource = fileProvider.get();
        // The builder argument 2 equals the two additions below: one set of response observers and
        // one bound listener.
        com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 observerSetBuilder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(2);
        observerSetBuilder.〇〇(environment.requestBindings.responseObservers);
        // Bound by hand to ListenerExecutors.DEFAULT, the same executor createAdListeners uses for
        // settings and the bridge.
        ResponseObserver responseObserver = environment.responseObserverProvider.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.DEFAULT;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(defaultExecutor);
        observerSetBuilder.〇o〇0O〇0O(new BoundListener<>(responseObserver, defaultExecutor));
        com.google.android.gms.internal.ads.ou3007u3007oO_2 observers = observerSetBuilder.〇00oOOo();
        ListenerSetBroadcaster responseObserverHolder = new ListenerSetBroadcaster(observers);
        // Same order as the SessionFactory inputs: request pair, network config, registry, ad
        // listeners, ad unit info, response info, file source, response observer broadcaster.
        SessionContext adSession = new SessionContext(requestPair, networkConfig, registry, adListeners, adUnitInfo,
                responseInfo, fileSource, responseObserverHolder);
        Context context = environment.appContextProvider.get();
        FlagSource flagSource = sessionHolder.flagSource;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(flagSource);
        View view = sessionHolder.view;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(view);
        SessionHolder holder = sessionHolder;
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 resource = holder.resource;
        TokenSource tokenSource = holder.tokenSource;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(tokenSource);
        // Taken from environment.nativeOptionsModule, not from the nativeOptionsProvider handed to
        // viewStateProvider.
        NativeOptions nativeOptions = (NativeOptions) environment.nativeOptionsModule.options;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(nativeOptions);
        SignalEmitter signalEmitter = signalProvider.get();
        // A lazy handle instead of containerProvider.get(). Building this renderer does not yet
        // request the container, whose delegate itself depends on rendererProvider.
        LazyValue containerState = LazyProvider.lazy(containerProvider);
        Executor executor = appConfig.executor.get();
        return new NativeRenderer(adSession, context, flagSource, view, resource, tokenSource,
                nativeOptions, signalEmitter, containerState, executor);
    }

    /**
     * Builds a new listener set on every call and hands it to sessionHolder.createListeners, so
     * each caller gets its own ActionBroadcaster. The additions follow eventCollection's wiring:
     * the three environment listeners, the environment sets, the auxiliary listener, the
     * AdLoadTask, the page listener, a SessionHolder-built event listener, eventListProvider and
     * the bridge.
     */
    public final ActionBroadcaster createAdListeners() {
        SessionHolder holder = sessionHolder;
        int builderSentinel = com.google.android.gms.internal.ads.ou3007u3007oO_2.〇oO00O;
        // 12 equals the additions made below: eight calls passing one BoundListener and four
        // passing a Set (wrapped settings, requestBindings listeners, the empty set and the
        // AdLoadTask singleton).
        com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 listenerSetBuilder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(12);
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.primaryAdEventListenerProvider.get());
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.secondaryAdEventListenerProvider.get());
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.tertiaryAdEventListenerProvider.get());
        com.google.android.gms.internal.ads.u300788O_2 settings = environment.settingsProvider.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.DEFAULT;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(defaultExecutor);
        // Settings are wrapped into listeners bound to the DEFAULT executor before being added as
        // a set.
        Set wrappedSettings = ListenerSets.wrap(settings, defaultExecutor);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(wrappedSettings);
        listenerSetBuilder.〇〇(wrappedSettings);
        listenerSetBuilder.〇〇(environment.requestBindings.adEventListeners);
        Set emptyListeners = Collections.emptySet();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(emptyListeners);
        // The empty set adds no listeners but is one of the four set additions counted in the 12.
        listenerSetBuilder.〇〇(emptyListeners);
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) environment.auxiliaryAdEventListenerProvider.get());
        AdLoadTask stateHolder = stateProvider.get();
        // Collections.singleton is immutable. The AdLoadTask is bound to
        // ListenerExecutors.ALTERNATE, unlike the DEFAULT binding used for settings and the
        // bridge.
        Set stateListeners = Collections.singleton(new BoundListener<>(stateHolder, ListenerExecutors.ALTERNATE));
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(stateListeners);
        listenerSetBuilder.〇〇(stateListeners);
        com.google.android.gms.internal.ads.O0u30078_2 page = pageProvider.get();
        // The page listener from pageProvider is bound to ListenerExecutors.RESERVE, the third
        // executor used in this method.
        listenerSetBuilder.〇o〇0O〇0O(new BoundListener<>(page, ListenerExecutors.RESERVE));
        Context context = environment.appContextProvider.get();
        // Reads appConfig.module.target directly, where eventThirdProvider received
        // appConfig.appScope as a provider.
        AdConfigParcel sdkVersion = appConfig.module.target;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(sdkVersion);
        RemoteConfig2 networkConfig = (RemoteConfig2) adRequestInfo.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(networkConfig);
        AdConfiguration adConfiguration = environment.configurationModule.configuration;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adConfiguration);
        // Takes the same context, version, network config and ad configuration that the
        // ServiceFactory4 behind eventThirdProvider receives, here through
        // SessionHolder.createEventListener.
        listenerSetBuilder.〇o〇0O〇0O(SessionHolder.createEventListener(context, sdkVersion, networkConfig, adConfiguration));
        listenerSetBuilder.〇o〇0O〇0O((BoundListener<AdEventListener>) eventListProvider.get());
        com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 bridge = bridgeProvider.get();
        // The bridge from bridgeProvider is bound to DEFAULT here. eventFourthProvider binds it to
        // directExecutor instead.
        listenerSetBuilder.〇o〇0O〇0O(new BoundListener<>(bridge, defaultExecutor));
        // The built set goes to the SessionHolder captured at the start of the method, which
        // produces the returned ActionBroadcaster.
        return holder.createListeners(listenerSetBuilder.〇00oOOo());
    }
}
