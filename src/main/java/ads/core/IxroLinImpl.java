/*
 * Builds, in one constructor, the provider graph for a single ad request from the application
 * component, the request parameters, an ad configuration, a view holder and a tagged dispatcher,
 * and keeps each node in a public final field. Most nodes come from a few shared factory classes
 * that take earlier providers plus a trailing integer, and are wrapped in LazyProvider when not
 * already one. Listener bindings follow one path: CombinedSetSupplier merges single-pair providers
 * with whole-set providers, and a hub factory reads the merged set. Statements must run in order
 * because each factory takes providers assigned above it. The one late-filled node, networkHolder,
 * is what viewabilityTracker() reads.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import ads.clicks.ProviderFactory;
import app.dispatch.TaggedDispatcher;
import ads.overlay.OverlayEventListener;
import ads.core.SessionInfo;
import app.util5.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Wires the providers of one ad request's object graph.
 */
public final class IxroLinImpl extends AbstractHolder {
   /**
    * Application-level source of shared providers such as executor, clockHolder,
    * scheduledExecutor, appScope, pageMapper and timerHolder. The constructor reads the same
    * provider under several local names.
    */
   public final AppComponent2 appComponent;
   /**
    * Request-level source of contexts, settings, and the single-listener and listener-set
    * providers that join the merged sets built in the constructor.
    */
   public final AdRequestParams adRequestParams;
   /**
    * One Utf8Decoder, built with 5, is shared by handlerProvider, pageProvider and
    * sizeListProvider, so those three bindings receive the same object rather than one each.
    */
   public final Utf8Decoder taskQueue;
   public final TaskWrapper2 viewBinder;
   /**
    * The tagged dispatcher is read by six bindings: jsonProvider, pageLoader, configProvider's
    * source, cookieListProvider, bannerSource and jsHub.
    */
   public final TaggedDispatcher signalProvider;
   public final Provider3<LazyFuture> adEventBus;
   /**
    * The most widely shared input, passed to more than a dozen factories. It wraps adConfig
    * directly through ResultSupplier and is left outside LazyProvider.
    */
   public final Provider3<RemoteConfig2> cacheProvider;
   public final Provider3<JSONObject> jsonProvider;
   public final Provider3<AdConfig2> retryingProvider;
   public final Provider3<AdsStatusBase> pageLoader;
   /**
    * Derived from pageLoader and the tagged dispatcher. It feeds fetcher, and also setProviderA,
    * hookSet and webListProvider, either directly or through the local alias config.
    */
   public final Provider3<JSONObject> configProvider;
   public final Provider3<AdRequestConfig> fetcher;
   public final Provider3<AdSignalProcessor> contextProvider;
   public final Provider3<MessageRouter> bundleProvider;
   /**
    * Read by setProviderA, hookSet and webListProvider through ProviderFactory with integers 6, 5
    * and 7, and by jsFactory. The session value therefore reaches three listener sets and the JS
    * service.
    */
   public final Provider3<com.google.android.gms.internal.ads.ou30070_2> sessionProvider;
   public final Provider3<Set<ValueExecutorPair<MessageDispatcher3>>> setProviderA;
   public final Provider3 executorProvider;
   public final Provider3<ValueExecutorPair<MessageDispatcher3>> handlerProvider;
   public final Provider3<Set<ValueExecutorPair<MessageDispatcher3>>> sourceHub;
   public final Provider3<ListenerRegistry4> mergedSetProvider;
   /**
    * Built with no provider inputs. Seven single-listener bindings pair it with
    * appComponent.executor, one each in the load, ready, task, client, signal, overlay and scroll
    * sets, and bannerProvider also reads it.
    */
   public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> clockProvider;
   public final Provider3<ValueExecutorPair<LoadCallback>> receiverProvider;
   public final Provider3<ComponentPair> viewBinder2;
   public final Provider3<ResponseConfig> tokenProvider;
   public final Provider3<UrlDispatcher> frameProvider;
   public final Provider3<View> view;
   public final Provider3<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> renderer;
   public final Provider3<ValueExecutorPair<LoadCallback>> rendererList;
   public final Provider3<Set<ValueExecutorPair<LoadCallback>>> renderListProvider;
   public final Provider3<ListenerHub> listHub;
   public final Provider3<EventReporter2> shareProvider;
   public final Provider3<LoaderHolder> loaderProvider;
   public final Provider3<ValueExecutorPair<ReadyListener>> eventsProvider;
   public final Provider3<ValueExecutorPair<ReadyListener>> timerProvider;
   public final Provider3<ValueExecutorPair<ReadyListener>> stateProvider;
   public final Provider3<Set<ValueExecutorPair<ReadyListener>>> stateSet;
   /**
    * The hub over stateSet. It is read by jsFactory, adViewProvider, adViewBuilder and
    * signalComponentsProvider.
    */
   public final Provider3<InitCallbacks> statsProvider;
   public final Provider3<Set<ValueExecutorPair<Task>>> hookSet;
   public final Provider3<ValueExecutorPair<Task>> hookProvider;
   public final Provider3<ValueExecutorPair<Task>> bridgeProvider;
   public final Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> listenerProvider;
   public final Provider3<com.google.android.gms.internal.ads.oO8oo08_2> clientProvider;
   public final Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> clientListProvider;
   public final Provider3<Set<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> clientSet;
   public final Provider3<AdVisibilityTracker> windowProvider;
   public final Provider3<ValueExecutorPair<Task>> headerProvider;
   public final Provider3<ValueExecutorPair<Task>> headerListProvider;
   /**
    * Built from viewBinder and left unwrapped. It is handed to cookieProvider, jsFactory,
    * deviceHub, networkProvider, the three network ProviderFactory bindings, storageHub,
    * webController and the tracker factory.
    */
   public final Provider3<NativeAdContent> cookieStore;
   public final Provider3<ActionRunner3> cookieProvider;
   public final Provider3<ValueExecutorPair<Task>> cookieListProvider;
   public final Provider3<Set<ValueExecutorPair<Task>>> cookieSet;
   public final Provider3<TaskListenerHub> cookieHub;
   public final Provider3<ParsedRecord> urlProvider;
   public final Provider3<ValueExecutorPair<ParsedRecord>> urlListProvider;
   public final Provider3<Set<ValueExecutorPair<ParsedRecord>>> urlSet;
   public final Provider3<EventBroadcaster> signalProvider2;
   public final Provider3<ValueExecutorPair<Callback2>> signalListProvider;
   public final Provider3<Set<ValueExecutorPair<Callback2>>> signalSet;
   public final Provider3<LoadCallbacks> timeProvider;
   public final Provider3<ValueExecutorPair<AdEventListener2>> pageProvider;
   public final Provider3<ValueExecutorPair<AdEventListener2>> pageListProvider;
   public final Provider3<Set<ValueExecutorPair<AdEventListener2>>> pageSet;
   public final Provider3<AdEventListeners> pageBuilder;
   public final Provider3<DeferredTrigger> sizeProvider;
   public final Provider3<ValueExecutorPair<OverlayEventListener>> sizeListProvider;
   public final Provider3<ValueExecutorPair<OverlayEventListener>> sizeSideProvider;
   public final Provider3<Set<ValueExecutorPair<OverlayEventListener>>> sizeSet;
   public final Provider3<ListenerDispatcher2> dataProvider;
   public final Provider3<Set<ValueExecutorPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> dataSet;
   public final Provider3<com.google.android.gms.internal.ads.OO08oo00u3007_2> dataBuilder;
   public final Provider3<ValueExecutorPair<ResultListener>> visibleProvider;
   public final Provider3<Set<ValueExecutorPair<ResultListener>>> visibleSet;
   public final Provider3<ResultCallbacks> visibleHub;
   public final Provider3<ValueExecutorPair<ResultCallback9>> scrollProvider;
   public final Provider3<ValueExecutorPair<ResultCallback9>> scrollListProvider;
   public final Provider3<Set<ValueExecutorPair<ResultCallback9>>> scrollSet;
   public final Provider3<AdEventDispatcher> scrollBuilder;
   public final Provider3<ValueExecutorPair<TouchListener>> touchProvider;
   public final Provider3<Set<ValueExecutorPair<TouchListener>>> touchSet;
   public final Provider3<TimedFutureTask> touchHub;
   public final Provider3<String> stringProvider;
   public final Provider3<ExceptionInfo> logProvider;
   public final Provider3<Set<ValueExecutorPair<LogListener>>> logSet;
   public final Provider3<ListenerSetBroadcaster> logBuilder;
   public final Provider3<SessionContext> bannerProvider;
   public final Provider3<Reporter> bannerSource;
   public final Provider3<WebEventSource> webProvider;
   public final Provider3<Set<ValueExecutorPair<WebListener>>> webListProvider;
   public final Provider3<Set<ValueExecutorPair<WebListener>>> webSet;
   public final Provider3<com.google.android.gms.internal.ads.u3007Oo80_2> webHub;
   public final Provider3<com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2> jsProvider;
   public final Provider3<JsBridge> jsHub;
   public final Provider3<SignalRequest> jsonBuilder;
   public final Provider3<JsonLoader> jsonLoader;
   public final Provider3<DeviceInfo> deviceProvider;
   public final Provider3<DeviceInfoList> deviceListProvider;
   public final Provider3<DeviceHub> deviceHub;
   public final Provider3<DeviceBuilder> deviceBuilder;
   public final Provider3<OverlayController> networkProvider;
   public final Provider3<CacheListener> networkHolder;
   public final Provider3<NetworkListener> networkListProvider;
   public final Provider3<NetworkSettings> networkSet;
   public final Provider3<StorageClient> storageProvider;
   public final Provider3<ServiceSet> storageHub;
   public final Provider3<AdWebController> webController;
   public final Provider3<AdSessionHolder> storageController;
   public final Provider3<AdViewState> adViewProvider;
   public final Provider3<com.google.android.gms.internal.ads.u3007Oo80_2> adViewListProvider;
   public final Provider3<AdViewHub> adViewHub;
   public final Provider3<AdViewBuilder> adViewBuilder;
   /** What FetchTask2 reads: the ad view's listener sets, the renderer's, and the custom template ad (none bound here). */
   public final Provider3<SignalComponents> signalComponentsProvider;
   public final Provider3<ComponentHolder3> componentHolderProvider;
   public final Provider3<ServiceApi> componentInput;

   /**
    * adConfig is not stored. It is read only by cacheProvider, viewBinder2, tokenProvider and
    * stringProvider, which every later use goes through. Moving a statement above the one that
    * assigns its inputs breaks the wiring; networkHolder is the only provider handed to factories
    * before it has a target.
    */
   public IxroLinImpl(AppComponent2 appComponent, AdRequestParams adRequestParams,
         com.google.android.gms.internal.ads.Ou30070880_2 adConfig, TaskWrapper2 viewBinder,
         TaggedDispatcher signalProvider) {
      this.appComponent = appComponent;
      this.adRequestParams = adRequestParams;
      taskQueue = new Utf8Decoder(5);
      this.viewBinder = viewBinder;
      this.signalProvider = signalProvider;
      Provider3<com.google.android.gms.internal.ads.O800u3007008O_2> fileSource = appComponent.fileProvider;
      // The first binding depends only on appComponent.fileProvider. bundleProvider and
      // sessionProvider both read it.
      ServiceFactory6 adEventBusFactory = new ServiceFactory6(fileSource, 11);
      Object uninitialized = LazyProvider.UNINITIALIZED;
      // Every binding is wrapped in a caching provider unless it already is one.
      adEventBus = (Object) adEventBusFactory instanceof LazyProvider
            ? (Provider3<LazyFuture>) (Provider3) adEventBusFactory : new LazyProvider<>(adEventBusFactory);
      cacheProvider = new ResultSupplier(adConfig);
      jsonProvider = new JsonSupplierHolder(signalProvider);
      // Combines the ad configuration with the dispatcher-backed JSON. pageLoader then reads the
      // wrapped result together with the tagged dispatcher.
      Provider3 retryingFactory = new SwitchingProvider2(cacheProvider, jsonProvider, 5);
      retryingProvider = !(retryingFactory instanceof LazyProvider) ? new LazyProvider<>(retryingFactory) : retryingFactory;
      pageLoader = new AdConfigProvider(signalProvider, retryingProvider);
      ResultSupplier2 configTokenSource = new ResultSupplier2(signalProvider, pageLoader);
      // Casting to Object lets the instanceof compile whatever class the local is declared as. The
      // same idiom recurs at each typed factory local below.
      configProvider = (Object) configTokenSource instanceof LazyProvider ? (Provider3<JSONObject>) (Provider3) configTokenSource
            : new LazyProvider<>(configTokenSource);
      Provider3<AdConfigParcel> sdkConfig = appComponent.appScope;
      SwitchSupplier defaultSupplier = SupplierHolder.DEFAULT;
      SwitchingProvider3 fetcherFactory;
      // fetcherSource and fetcherFactory name one object. defaultSupplier, passed here, is passed
      // again to handleFactory for jsonBuilder.
      SwitchingProvider3 fetcherSource = fetcherFactory = new SwitchingProvider3(cacheProvider, sdkConfig, configProvider, defaultSupplier, 0);
      fetcher = (Object) fetcherSource instanceof LazyProvider ? fetcherSource : new LazyProvider<>(fetcherSource);
      // contextProvider joins the request context with fetcher. sessionProvider reads it two steps
      // later.
      Provider3<Context> context = adRequestParams.context;
      Provider3 contextFactory = new ContextBinder(context, fetcher, 0);
      contextProvider = !(contextFactory instanceof LazyProvider) ? new LazyProvider<>(contextFactory) : contextFactory;
      Provider3 retryPolicy = SettingsSourceHolder.INSTANCE;
      ProviderFactory bundleFactory = new ProviderFactory(fetcher, adEventBus, retryPolicy, 4);
      bundleProvider = (Object) bundleFactory instanceof LazyProvider
            ? (Provider3<MessageRouter>) (Provider3) bundleFactory
            : new LazyProvider<>(bundleFactory);
      // appComponent.executor is read twelve more times under other local names, for the receiver,
      // renderer, timer, bridge, listener, signal, overlay, scroll, json, network, tracker and
      // adViewHub bindings.
      Provider3<Executor> executor = appComponent.executor;
      Provider3<Clock> clock = appComponent.clockHolder;
      Provider3 sessionFactory = new ScheduledTaskFactory(adEventBus, contextProvider, executor, bundleProvider, clock, 1);
      sessionProvider = !(sessionFactory instanceof LazyProvider) ? new LazyProvider<>(sessionFactory) : sessionFactory;
      // One shared provider. It is the second input of the single-listener bindings built on
      // renderer, shareProvider with loaderProvider, clientProvider, windowProvider and
      // urlProvider, and is also passed to the renderer and network client factories.
      Provider3 timeoutConfig = EnvironmentHolder.INSTANCE;
      Provider3 dispatcherSetFactory = new ProviderFactory(sessionProvider, timeoutConfig, configProvider, 6);
      setProviderA = !(dispatcherSetFactory instanceof LazyProvider) ? new LazyProvider<>(dispatcherSetFactory) : dispatcherSetFactory;
      Provider3<Context> contextHolder = adRequestParams.contextHolder;
      Provider3<SessionInfo> sessionInfo = appComponent.sessionHolder;
      // Pairs the request contextHolder with the ad configuration and the app session info.
      // handlerProvider and pageProvider each combine the result with taskQueue.
      Provider3 executorFactory = new ProviderFactory(contextHolder, cacheProvider, sessionInfo, 18);
      executorProvider = !(executorFactory instanceof LazyProvider) ? new LazyProvider<>(executorFactory) : executorFactory;
      Provider3 handlerFactory = new SwitchingSupplier(taskQueue, executorProvider);
      handlerProvider = !(handlerFactory instanceof LazyProvider) ? new LazyProvider<>(handlerFactory) : handlerFactory;
      int index = CombinedSetSupplier.ZERO;
      // The first list holds providers of single pairs and the second providers of whole sets, as
      // the field types of handlerProvider and setProviderA show. Capacities 1 and 3 equal the
      // adds that follow.
      ArrayList handlers = new ArrayList<>(1);
      ArrayList handlerSets = new ArrayList<>(3);
      handlerSets.add(adRequestParams.settingsA);
      handlerSets.add(adRequestParams.settingsB);
      handlerSets.add(setProviderA);
      handlers.add(handlerProvider);
      // Merges one single pair with three sets: settingsA, settingsB and setProviderA.
      sourceHub = new CombinedSetSupplier<>(handlers, handlerSets);
      // mergedSetProvider, the hub over sourceHub, is read only by bannerProvider.
      Provider3 registryFactory = new ServiceFactory6(sourceHub, 19);
      mergedSetProvider = !(registryFactory instanceof LazyProvider) ? new LazyProvider<>(registryFactory) : registryFactory;
      Provider3 clockSource = new SwitchingSupplier2(2);
      clockProvider = !(clockSource instanceof LazyProvider) ? new LazyProvider<>(clockSource) : clockSource;
      Provider3<Executor> receiverExecutor = appComponent.executor;
      ServiceSupplier receiverFactory = new ServiceSupplier(clockProvider, receiverExecutor, 4);
      receiverProvider = (Object) receiverFactory instanceof LazyProvider
            ? (Provider3<ValueExecutorPair<LoadCallback>>) (Provider3) receiverFactory : new LazyProvider<>(receiverFactory);
      // viewBinder2 and tokenProvider both wrap adConfig directly and are left unwrapped.
      // componentPair is only a second name for viewBinder2.
      viewBinder2 = new AdSignalStore(adConfig);
      tokenProvider = new SupplierWrapper(adConfig);
      Provider3<TaskDatabaseHelper> module = appComponent.pageMapper;
      Provider3<MessageDispatcher3> responseInfo = appComponent.timerHolder;
      Provider3<ComponentPair> componentPair = viewBinder2;
      // Reads pageMapper and timerHolder together with the ad configuration and tokenProvider.
      // renderer is the only reader of frameProvider.
      Provider3 frameFactory = new SwitchingProvider3(module, responseInfo, cacheProvider, tokenProvider, 28);
      frameProvider = !(frameFactory instanceof LazyProvider) ? new LazyProvider<>(frameFactory) : frameFactory;
      // The double cast through raw Provider3 reaches Provider3<View> with no compile-time generic
      // check, so the element type is only tested where a value is used.
      view = (Provider3<View>) (Provider3) new ViewHolderProvider(viewBinder);
      Provider3<Context> rendererContext = adRequestParams.context;
      Provider3<Executor> rendererExecutor = appComponent.executor;
      Provider3<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutor;
      Provider3<AdSettingsHolder> settingsHolder = adRequestParams.settingsHolder;
      Provider3<ClickUrlHelper2> responseCache = appComponent.clickHelperProvider;
      // sessions and config are aliases kept for hookSet further down. rendererFactory does not
      // take them.
      Provider3<com.google.android.gms.internal.ads.ou30070_2> sessions = sessionProvider;
      Provider3<DisplayInfo> displayInfo = adRequestParams.displayHolder;
      Provider3<Utf8Decoder> taskQueues = appComponent.intentProvider;
      Provider3<JSONObject> config = configProvider;
      // Takes twelve providers, from the context, executors, componentPair and cacheProvider
      // through frameProvider, view, the click helper, display info and
      // appComponent.intentProvider, plus trailing 0.
      Provider3 rendererFactory = new AdViewFactory(rendererContext, timeoutConfig, rendererExecutor, scheduledExecutor,
            componentPair, cacheProvider, settingsHolder, frameProvider, view, responseCache, displayInfo, taskQueues,
            0);
      renderer = !(rendererFactory instanceof LazyProvider) ? new LazyProvider<>(rendererFactory) : rendererFactory;
      // rendererList, stateProvider, headerListProvider, pageListProvider and scrollListProvider
      // each read renderer with timeoutConfig. The one renderer therefore joins five listener
      // sets, and none of these five is wrapped.
      rendererList = (Provider3<ValueExecutorPair<LoadCallback>>) (Provider3) new ContextBinder(renderer, timeoutConfig, 2);
      // Load callbacks are three singles, added in the order settingsC, receiverProvider,
      // rendererList, plus the settingsD and settingsE sets.
      ArrayList loadCallbacks = new ArrayList<>(3);
      ArrayList loadCallbackSets = new ArrayList<>(2);
      loadCallbacks.add(adRequestParams.settingsC);
      loadCallbackSets.add(adRequestParams.settingsD);
      loadCallbackSets.add(adRequestParams.settingsE);
      loadCallbacks.add(receiverProvider);
      loadCallbacks.add(rendererList);
      renderListProvider = new CombinedSetSupplier<>(loadCallbacks, loadCallbackSets);
      // listHub wraps renderListProvider. It feeds sizeProvider, adViewProvider, adViewBuilder and
      // signalComponentsProvider.
      Provider3 listHubFactory = new ServiceFactory6(renderListProvider, 20);
      listHub = !(listHubFactory instanceof LazyProvider) ? new LazyProvider<>(listHubFactory) : listHubFactory;
      Provider3<Context> reporterContext = adRequestParams.context;
      Provider3<HandlerCarrier> timer = this.appComponent.handlerCarrier;
      Provider3<RequestFactory2> settingsStore = this.appComponent.requestFactory2;
      Provider3<TaskDatabaseHelper> reporterModule = this.appComponent.pageMapper;
      // shareProvider and loaderProvider share context, handlerCarrier, componentPair,
      // cacheProvider and pageMapper. shareFactory adds requestFactory2, while loaderFactory adds
      // threadPool and adRequestKey.
      Provider3 shareFactory = new ListenerProviderFactory(reporterContext, timer, settingsStore, componentPair, cacheProvider, reporterModule, 1);
      shareProvider = !(shareFactory instanceof LazyProvider) ? new LazyProvider<>(shareFactory) : shareFactory;
      Provider3<Context> loaderContext = adRequestParams.context;
      Provider3<HandlerCarrier> loaderTimer = this.appComponent.handlerCarrier;
      Provider3<TaskDatabaseHelper> loaderModule = this.appComponent.pageMapper;
      Provider3<StatusCallback> eventBus = this.appComponent.threadPool;
      Provider3<String> adRequestKey = this.adRequestParams.adRequestKey;
      Provider3 loaderFactory = new AdHandleFactory(loaderContext, loaderTimer, componentPair, cacheProvider, loaderModule, eventBus, adRequestKey, 2);
      loaderProvider = !(loaderFactory instanceof LazyProvider) ? new LazyProvider<>(loaderFactory) : loaderFactory;
      // shareProvider and loaderProvider are paired four times with timeoutConfig, using integers
      // 15, 16, 14 and 13. The results join the ready, task, result and touch sets.
      Provider3 eventsFactory = new ProviderFactory(shareProvider, timeoutConfig, loaderProvider, 15);
      eventsProvider = !(eventsFactory instanceof LazyProvider) ? new LazyProvider<>(eventsFactory) : eventsFactory;
      Provider3<Executor> timerExecutor = this.appComponent.executor;
      Provider3 timerFactory = new ContextBinder(clockProvider, timerExecutor, 3);
      timerProvider = !(timerFactory instanceof LazyProvider) ? new LazyProvider<>(timerFactory) : timerFactory;
      stateProvider = (Provider3<ValueExecutorPair<ReadyListener>>) (Provider3) new SwitchingProvider2(renderer, timeoutConfig,
            1);
      // Ready listeners are five singles (eventsA, eventsB, eventsProvider, timerProvider,
      // stateProvider) and two sets (eventsC, eventsD). Capacities 5 and 2 match the adds.
      ArrayList readyListeners = new ArrayList<>(5);
      ArrayList readyListenerSets = new ArrayList<>(2);
      readyListeners.add(this.adRequestParams.eventsA);
      readyListeners.add(this.adRequestParams.eventsB);
      readyListenerSets.add(this.adRequestParams.eventsC);
      readyListenerSets.add(this.adRequestParams.eventsD);
      readyListeners.add(eventsProvider);
      readyListeners.add(timerProvider);
      readyListeners.add(stateProvider);
      stateSet = new CombinedSetSupplier<>(readyListeners, readyListenerSets);
      Provider3 statsFactory = new ServiceFactory6(stateSet, 17);
      statsProvider = !(statsFactory instanceof LazyProvider) ? new LazyProvider<>(statsFactory) : statsFactory;
      // Takes the same three inputs as setProviderA and webListProvider (session, timeoutConfig,
      // config). Only the trailing integer tells them apart: 5 here, against 6 and 7.
      Provider3 hookSetFactory = new ProviderFactory(sessions, timeoutConfig, config, 5);
      hookSet = !(hookSetFactory instanceof LazyProvider) ? new LazyProvider<>(hookSetFactory) : hookSetFactory;
      Provider3 hookFactory = new ProviderFactory(shareProvider, timeoutConfig, loaderProvider, 16);
      hookProvider = !(hookFactory instanceof LazyProvider) ? new LazyProvider<>(hookFactory) : hookFactory;
      Provider3<Executor> bridgeExecutor = this.appComponent.executor;
      Provider3 bridgeFactory = new SwitchingProvider2(clockProvider, bridgeExecutor, 3);
      bridgeProvider = !(bridgeFactory instanceof LazyProvider) ? new LazyProvider<>(bridgeFactory) : bridgeFactory;
      Provider3<Executor> listenerExecutor = this.appComponent.executor;
      Provider3 listenerFactory = new SwitchingProvider2(clockProvider, listenerExecutor, 4);
      listenerProvider = !(listenerFactory instanceof LazyProvider) ? new LazyProvider<>(listenerFactory) : listenerFactory;
      // A shared constant provider, wrapped like the factories. Besides clientListProvider,
      // clientProvider goes straight to the tracker factory.
      Provider3 clientSource = ConstantsHolder.DEFAULT_OPTIONS;
      clientProvider = !(clientSource instanceof LazyProvider) ? new LazyProvider<>(clientSource) : clientSource;
      clientListProvider = (Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>) (Provider3) new ContextBinder(clientProvider,
            timeoutConfig, 9);
      // Client listeners are listenerProvider and clientListProvider as singles, plus the
      // clientSettings set.
      ArrayList clientListeners = new ArrayList<>(2);
      ArrayList clientListenerSets = new ArrayList<>(1);
      clientListenerSets.add(this.adRequestParams.clientSettings);
      clientListeners.add(listenerProvider);
      clientListeners.add(clientListProvider);
      clientSet = new CombinedSetSupplier<>(clientListeners, clientListenerSets);
      // windowProvider reads the merged client set with the ad configuration. headerProvider then
      // places its result in the task set.
      Provider3 windowFactory = new SwitchingProvider4(clientSet, cacheProvider, 5);
      this.windowProvider = !(windowFactory instanceof LazyProvider) ? new LazyProvider<>(windowFactory) : windowFactory;
      headerProvider = (Provider3<ValueExecutorPair<Task>>) (Provider3) new ContextBinder(this.windowProvider, timeoutConfig, 1);
      headerListProvider = (Provider3<ValueExecutorPair<Task>>) (Provider3) new SwitchingProvider4(renderer, timeoutConfig, 3);
      cookieStore = new ValueSupplier10(viewBinder);
      Provider3 cookieFactory = new ServiceSupplier(cookieStore, pageLoader, 8);
      cookieProvider = !(cookieFactory instanceof LazyProvider) ? new LazyProvider<>(cookieFactory) : cookieFactory;
      // Pairs the tagged dispatcher with cookieProvider, which itself combines cookieStore and
      // pageLoader.
      cookieListProvider = (Provider3<ValueExecutorPair<Task>>) (Provider3) new ActionTaskProvider(signalProvider, cookieProvider);
      // Tasks are seven singles (adsA, adsB, hookProvider, bridgeProvider, headerProvider,
      // headerListProvider, cookieListProvider) and three sets (adsC, adsD, hookSet). Capacities 7
      // and 3 match.
      ArrayList tasks = new ArrayList<>(7);
      ArrayList taskSets = new ArrayList<>(3);
      tasks.add(this.adRequestParams.adsA);
      tasks.add(this.adRequestParams.adsB);
      taskSets.add(this.adRequestParams.adsC);
      taskSets.add(this.adRequestParams.adsD);
      taskSets.add(hookSet);
      tasks.add(hookProvider);
      tasks.add(bridgeProvider);
      tasks.add(headerProvider);
      tasks.add(headerListProvider);
      tasks.add(cookieListProvider);
      cookieSet = new CombinedSetSupplier<>(tasks, taskSets);
      // cookieHub, the hub over the task set, is read only by jsFactory.
      Provider3 cookieHubFactory = new ServiceFactory6(cookieSet, 18);
      cookieHub = !(cookieHubFactory instanceof LazyProvider) ? new LazyProvider<>(cookieHubFactory) : cookieHubFactory;
      Provider3<MessageDispatcher3> urlResponse = this.appComponent.timerHolder;
      // urlProvider reads the ad configuration and timerHolder. Its single-pair form joins the
      // urlTest set.
      Provider3 urlFactory = new ContextBinder(cacheProvider, urlResponse, 6);
      urlProvider = !(urlFactory instanceof LazyProvider) ? new LazyProvider<>(urlFactory) : urlFactory;
      urlListProvider = (Provider3<ValueExecutorPair<ParsedRecord>>) (Provider3) new SwitchingProvider4(urlProvider, timeoutConfig, 2);
      ArrayList records = new ArrayList<>(1);
      ArrayList recordSets = new ArrayList<>(1);
      recordSets.add(this.adRequestParams.urlTest);
      records.add(urlListProvider);
      urlSet = new CombinedSetSupplier<>(records, recordSets);
      // The broadcaster over urlSet. timeProvider below repeats this pattern over signalSet, using
      // ComponentProvider3 with 0 instead of 1.
      Provider3 broadcasterFactory = new ComponentProvider3(urlSet, 1);
      this.signalProvider2 = !(broadcasterFactory instanceof LazyProvider) ? new LazyProvider<>(broadcasterFactory) : broadcasterFactory;
      Provider3<Executor> signalExecutor = this.appComponent.executor;
      Provider3 signalListFactory = new ContextBinder(clockProvider, signalExecutor, 5);
      signalListProvider = !(signalListFactory instanceof LazyProvider) ? new LazyProvider<>(signalListFactory) : signalListFactory;
      ArrayList callbacks = new ArrayList<>(1);
      ArrayList callbackSets = new ArrayList<>(1);
      callbackSets.add(this.adRequestParams.signalTest);
      callbacks.add(signalListProvider);
      signalSet = new CombinedSetSupplier<>(callbacks, callbackSets);
      // timeProvider feeds jsFactory and adViewBuilder.
      Provider3 timeFactory = new ComponentProvider3(signalSet, 0);
      timeProvider = !(timeFactory instanceof LazyProvider) ? new LazyProvider<>(timeFactory) : timeFactory;
      // Reads the same taskQueue and executorProvider as handlerFactory but through
      // SwitchingProvider. The result is an AdEventListener2 pair instead of a MessageDispatcher3
      // pair.
      Provider3 pageFactory = new SwitchingProvider(taskQueue, executorProvider, 1);
      pageProvider = !(pageFactory instanceof LazyProvider) ? new LazyProvider<>(pageFactory) : pageFactory;
      pageListProvider = (Provider3<ValueExecutorPair<AdEventListener2>>) (Provider3) new SwitchingProvider2(renderer, timeoutConfig, 2);
      // Page listeners are six singles (pageA, pageB, pageC, pageG, pageProvider,
      // pageListProvider) and three sets (pageD, pageE, pageF). Capacities 6 and 3 match.
      ArrayList eventListeners = new ArrayList<>(6);
      ArrayList eventListenerSets = new ArrayList<>(3);
      eventListeners.add(this.adRequestParams.pageA);
      eventListeners.add(this.adRequestParams.pageB);
      eventListeners.add(this.adRequestParams.pageC);
      eventListenerSets.add(this.adRequestParams.pageD);
      eventListenerSets.add(this.adRequestParams.pageE);
      eventListenerSets.add(this.adRequestParams.pageF);
      eventListeners.add(this.adRequestParams.pageG);
      eventListeners.add(pageProvider);
      eventListeners.add(pageListProvider);
      pageSet = new CombinedSetSupplier<>(eventListeners, eventListenerSets);
      // pageBuilder, the hub over pageSet, goes only to bannerProvider.
      ServiceFactory6 pageBuilderFactory = new ServiceFactory6(pageSet, 21);
      pageBuilder = (Object) pageBuilderFactory instanceof LazyProvider
            ? (Provider3<AdEventListeners>) (Provider3) pageBuilderFactory
            : new LazyProvider<>(pageBuilderFactory);
      // Built on listHub, so the overlay set depends on the load-callback set assembled earlier.
      Provider3 triggerFactory = new ServiceFactory6(listHub, 15);
      sizeProvider = !(triggerFactory instanceof LazyProvider) ? new LazyProvider<>(triggerFactory) : triggerFactory;
      // Pairs the shared taskQueue with sizeProvider and is left unwrapped.
      sizeListProvider = new SwitchingProvider(taskQueue, sizeProvider, 0);
      Provider3<Executor> overlayExecutor = this.appComponent.executor;
      Provider3 overlayFactory = new ServiceSupplier(clockProvider, overlayExecutor, 5);
      sizeSideProvider = !(overlayFactory instanceof LazyProvider) ? new LazyProvider<>(overlayFactory) : overlayFactory;
      // Overlay listeners are sizeListProvider and sizeSideProvider, plus the sizeTest set.
      ArrayList overlayListeners = new ArrayList<>(2);
      ArrayList overlayListenerSets = new ArrayList<>(1);
      overlayListenerSets.add(this.adRequestParams.sizeTest);
      overlayListeners.add(sizeListProvider);
      overlayListeners.add(sizeSideProvider);
      sizeSet = new CombinedSetSupplier<>(overlayListeners, overlayListenerSets);
      // dataProvider is read by adViewProvider, adViewBuilder and signalComponentsProvider.
      Provider3 dispatcherFactory = new ServiceFactory6(sizeSet, 24);
      dataProvider = !(dispatcherFactory instanceof LazyProvider) ? new LazyProvider<>(dispatcherFactory) : dispatcherFactory;
      // dataSet has no single contributors, so all of its elements come from
      // adRequestParams.dataTest.
      List noDataListeners = Collections.emptyList();
      ArrayList dataListenerSets = new ArrayList<>(1);
      dataListenerSets.add(this.adRequestParams.dataTest);
      dataSet = new CombinedSetSupplier<>(noDataListeners, dataListenerSets);
      Provider3 dataBuilderFactory = new ImmutableSetProvider(dataSet);
      dataBuilder = !(dataBuilderFactory instanceof LazyProvider) ? new LazyProvider<>(dataBuilderFactory) : dataBuilderFactory;
      // visibleSet takes the opposite shape to dataSet: the single visibleProvider and no set
      // providers.
      Provider3 resultFactory = new ProviderFactory(shareProvider, timeoutConfig, loaderProvider, 14);
      visibleProvider = !(resultFactory instanceof LazyProvider) ? new LazyProvider<>(resultFactory) : resultFactory;
      ArrayList resultListeners = new ArrayList<>(1);
      List noResultListenerSets = Collections.emptyList();
      resultListeners.add(visibleProvider);
      visibleSet = new CombinedSetSupplier<>(resultListeners, noResultListenerSets);
      Provider3 resultCallbacksFactory = new ServiceFactory6(visibleSet, 26);
      visibleHub = !(resultCallbacksFactory instanceof LazyProvider) ? new LazyProvider<>(resultCallbacksFactory) : resultCallbacksFactory;
      Provider3<Executor> scrollExecutor = this.appComponent.executor;
      Provider3 scrollFactory = new SwitchingProvider4(clockProvider, scrollExecutor, 4);
      scrollProvider = !(scrollFactory instanceof LazyProvider) ? new LazyProvider<>(scrollFactory) : scrollFactory;
      // The fifth renderer-backed listener, placed in the scroll set.
      scrollListProvider = (Provider3<ValueExecutorPair<ResultCallback9>>) (Provider3) new ServiceSupplier(renderer, timeoutConfig, 3);
      // Scroll listeners are scrollProvider and scrollListProvider, plus the scrollTest set.
      ArrayList scrollListeners = new ArrayList<>(2);
      ArrayList scrollListenerSets = new ArrayList<>(1);
      scrollListenerSets.add(this.adRequestParams.scrollTest);
      scrollListeners.add(scrollProvider);
      scrollListeners.add(scrollListProvider);
      scrollSet = new CombinedSetSupplier<>(scrollListeners, scrollListenerSets);
      // Reads scrollSet through a raw cast and is left unwrapped. touchHub is its only reader.
      scrollBuilder = new SetSupplier((Provider3) scrollSet);
      Provider3 touchFactory = new ProviderFactory(shareProvider, timeoutConfig, loaderProvider, 13);
      touchProvider = !(touchFactory instanceof LazyProvider) ? new LazyProvider<>(touchFactory) : touchFactory;
      // touchSet follows visibleSet's shape: one single, touchProvider, and no sets.
      ArrayList touchListeners = new ArrayList<>(1);
      List noTouchListenerSets = Collections.emptyList();
      touchListeners.add(touchProvider);
      touchSet = new CombinedSetSupplier<>(touchListeners, noTouchListenerSets);
      Provider3<ScheduledExecutorService> touchScheduler = this.appComponent.scheduledExecutor;
      // Combines the scroll builder and the merged touch set with timeoutConfig and the app's
      // scheduled executor.
      Provider3 touchHubFactory = new SwitchingProvider3(scrollBuilder, touchSet, timeoutConfig, touchScheduler, 5);
      touchHub = !(touchHubFactory instanceof LazyProvider) ? new LazyProvider<>(touchHubFactory) : touchHubFactory;
      // The fourth binding built directly on adConfig. logProvider and the three network
      // ProviderFactory bindings read it.
      stringProvider = new StringHolder(adConfig);
      Provider3<TaskSettings> taskSettings = this.adRequestParams.taskSource;
      // Joins the ad configuration, stringProvider, the request taskSource and tokenProvider.
      // bannerProvider is its only reader.
      logProvider = new ExceptionHolder(cacheProvider, stringProvider, taskSettings, tokenProvider);
      // Log listeners are one single, logA, and one set, logTest, both from the request
      // parameters.
      ArrayList logListeners = new ArrayList<>(1);
      ArrayList logListenerSets = new ArrayList<>(1);
      logListenerSets.add(this.adRequestParams.logTest);
      logListeners.add(this.adRequestParams.logA);
      this.logSet = new CombinedSetSupplier<>(logListeners, logListenerSets);
      logBuilder = new LogBuilderHolder(this.logSet);
      Provider3<RequestListener> requestListener = this.adRequestParams.listenerSource;
      // Gathers eight providers: viewBinder2, cacheProvider, the mergedSetProvider and pageBuilder
      // hubs, the request listener, logProvider, clockProvider and logBuilder. It becomes the
      // first input of the tracker factory.
      bannerProvider = new SessionContextFactory(viewBinder2, cacheProvider, mergedSetProvider, pageBuilder, requestListener,
            logProvider, clockProvider, logBuilder);
      // bannerSource reads the tagged dispatcher. webProvider, jsFactory, deviceProvider and
      // deviceListProvider take it.
      bannerSource = new SourceValueProvider(signalProvider);
      Provider3<Clock> webClock = this.appComponent.clockHolder;
      Provider3 webFactory = new ServiceSupplier(bannerSource, webClock, 7);
      webProvider = !(webFactory instanceof LazyProvider) ? new LazyProvider<>(webFactory) : webFactory;
      // Produces a whole set, not a single pair, so it is added to webListenerSets.
      Provider3 webListenerFactory = new ProviderFactory(sessionProvider, timeoutConfig, configProvider, 7);
      webListProvider = !(webListenerFactory instanceof LazyProvider) ? new LazyProvider<>(webListenerFactory) : webListenerFactory;
      // webSet has no single contributors: webA from the request and webListProvider supply every
      // element.
      List noWebListeners = Collections.emptyList();
      ArrayList webListenerSets = new ArrayList<>(2);
      webListenerSets.add(this.adRequestParams.webA);
      webListenerSets.add(webListProvider);
      webSet = new CombinedSetSupplier<>(noWebListeners, webListenerSets);
      Provider3<Context> webContext = this.adRequestParams.contextHolder;
      // Reads contextHolder, webSet and the ad configuration. webHub is passed only to jsFactory.
      Provider3 webHubFactory = new ProviderFactory(webContext, webSet, cacheProvider, 19);
      webHub = !(webHubFactory instanceof LazyProvider) ? new LazyProvider<>(webHubFactory) : webHubFactory;
      Provider3<Context> jsContext = this.adRequestParams.contextHolder;
      Provider3<AdsStatus> adsStatus = this.adRequestParams.adsStatus;
      Provider3<ClickUrlHelper2> jsResponseCache = this.appComponent.clickHelperProvider;
      Provider3<AdConfigParcel> jsSdkConfig = this.appComponent.appScope;
      Provider3<AdSettings> adSettings = this.adRequestParams.settingsHolder2;
      Provider3<Clock> jsClock = this.appComponent.clockHolder;
      Provider3<MessageDispatcher3> jsResponse = this.appComponent.timerHolder;
      // Takes seventeen providers, among them the cookieHub and statsProvider hubs, timeProvider,
      // sessionProvider, webProvider and webHub, plus trailing 0. jsHub then pairs its result with
      // the tagged dispatcher.
      Provider3 jsFactory = new AdServiceFactory2(jsContext, adsStatus, jsonProvider, bannerSource, cookieStore, jsResponseCache,
            cookieHub, statsProvider, timeProvider, cacheProvider, jsSdkConfig, adSettings, sessionProvider, webProvider,
            jsClock, webHub, jsResponse, 0);
      jsProvider = !(jsFactory instanceof LazyProvider) ? new LazyProvider<>(jsFactory) : jsFactory;
      jsHub = new ContextBinder2(signalProvider, jsProvider);
      Provider3<AdConfigParcel> handleSdkConfig = this.appComponent.appScope;
      ServiceSupplier handleFactory = new ServiceSupplier(handleSdkConfig, defaultSupplier, 6);
      jsonBuilder = (Object) handleFactory instanceof LazyProvider ? (Provider3<SignalRequest>) (Provider3) handleFactory
            : new LazyProvider<>(handleFactory);
      Provider3<Executor> jsonExecutor = this.appComponent.executor;
      Provider3<Context> jsonContext = this.adRequestParams.contextHolder;
      Provider3<Clock> jsonClock = this.appComponent.clockHolder;
      // jsonLoader reads jsonBuilder with the executor, the request contextHolder and the clock.
      // deviceProvider and adViewHub take it.
      Provider3 jsonLoaderFactory = new SwitchingProvider3(jsonBuilder, jsonExecutor, jsonContext, jsonClock, 7);
      jsonLoader = !(jsonLoaderFactory instanceof LazyProvider) ? new LazyProvider<>(jsonLoaderFactory) : jsonLoaderFactory;
      Provider3<DeviceSettings> deviceSettings = this.adRequestParams.deviceSource;
      // deviceProvider and deviceListProvider both read the request deviceSource and bannerSource,
      // and both are left unwrapped. deviceProvider also pulls in jsonLoader and jsHub.
      deviceProvider = (Provider3<DeviceInfo>) (Provider3) new SwitchingProvider3(deviceSettings, bannerSource, jsonLoader, jsHub, 8);
      Provider3<DeviceSettings> deviceListSettings = this.adRequestParams.deviceSource;
      deviceListProvider = (Provider3<DeviceInfoList>) (Provider3) new ContextBinder(deviceListSettings, bannerSource, 10);
      // deviceHub is a SessionProvider over cookieStore. deviceBuilder wraps it and reaches
      // networkProvider and the tracker factory.
      deviceHub = new SessionProvider(cookieStore);
      Provider3 deviceBuilderFactory = new ComponentProvider3(deviceHub, 7);
      deviceBuilder = !(deviceBuilderFactory instanceof LazyProvider) ? new LazyProvider<>(deviceBuilderFactory) : deviceBuilderFactory;
      Provider3<AdSettings> networkConfig = this.adRequestParams.networkSource;
      Provider3<AdSettings> networkSettings = this.adRequestParams.settingsHolder2;
      Provider3<Executor> networkExecutor = this.appComponent.executor;
      // Left unwrapped. Its inputs include pageLoader, cookieStore, both device providers,
      // deviceBuilder and timeoutConfig cast to raw Provider3. webController and the tracker
      // factory read it.
      networkProvider = new NetworkClientFactory(networkConfig, networkSettings, pageLoader, cookieStore, deviceProvider,
            deviceListProvider, networkExecutor, (Provider3) timeoutConfig, deviceBuilder);
      // Starts with no delegate and is handed to five factories before setDelegate gives it one.
      // No get() that reaches networkHolder should run before that statement.
      networkHolder = new DelegatingProvider<>();
      // This and the next two bindings take identical inputs (stringProvider, networkHolder,
      // cookieStore) and differ only by the integers 23, 22 and 24.
      Provider3 networkListenerFactory = new ProviderFactory(stringProvider, networkHolder, cookieStore, 23);
      networkListProvider = !(networkListenerFactory instanceof LazyProvider) ? new LazyProvider<>(networkListenerFactory) : networkListenerFactory;
      Provider3 networkSettingsFactory = new ProviderFactory(stringProvider, networkHolder, cookieStore, 22);
      networkSet = !(networkSettingsFactory instanceof LazyProvider) ? new LazyProvider<>(networkSettingsFactory) : networkSettingsFactory;
      Provider3 storageFactory = new ProviderFactory(stringProvider, networkHolder, cookieStore, 24);
      this.storageProvider = !(storageFactory instanceof LazyProvider) ? new LazyProvider<>(storageFactory) : storageFactory;
      SwitchingProvider4 storageHubFactory = new SwitchingProvider4(networkHolder, cookieStore, 6);
      storageHub = (Object) storageHubFactory instanceof LazyProvider ? (Provider3<ServiceSet>) (Provider3) storageHubFactory
            : new LazyProvider<>(storageHubFactory);
      Provider3<Context> webControllerContext = this.adRequestParams.context;
      // webController takes the request context, cookieStore, networkProvider and networkHolder,
      // so it too reaches the tracker only through the delegate.
      Provider3 webControllerFactory = new SwitchingProvider3(webControllerContext, cookieStore, networkProvider, networkHolder, 9);
      webController = !(webControllerFactory instanceof LazyProvider) ? new LazyProvider<>(webControllerFactory) : webControllerFactory;
      Provider3<Context> sessionContext = this.adRequestParams.context;
      Provider3<AdSettings> sessionSettings = this.adRequestParams.settingsHolder2;
      AdSessionFactory adSessionFactory;
      // storageController and the local adSessionFactory name one unwrapped object, built from
      // viewBinder, the request context and settingsHolder2. The tracker factory receives it
      // through the local.
      storageController = adSessionFactory = new AdSessionFactory(viewBinder, sessionContext, sessionSettings);
      Provider3<Executor> trackerExecutor = this.appComponent.executor;
      Provider3<AdsStatus> trackerAdsStatus = this.adRequestParams.adsStatus;
      Provider3<ClickUrlHelper2> trackerResponseCache = this.appComponent.clickHelperProvider;
      Provider3<AdConfigParcel> trackerSdkConfig = this.appComponent.appScope;
      Provider3<Context> trackerContext = this.adRequestParams.context;
      Provider3<AdsUtil> serviceInfo = this.appComponent.adsUtilProvider;
      // Takes nineteen providers. Five of them (networkListProvider, networkSet, storageProvider,
      // storageHub, webController) read networkHolder, which the next statement points at this
      // factory's wrapped form.
      Provider3 trackerFactory = new ViewabilityTrackerFactory(bannerProvider, trackerExecutor, cookieStore, jsHub,
            networkProvider, pageLoader, trackerAdsStatus, networkListProvider, networkSet, this.storageProvider,
            storageHub, webController, adSessionFactory, trackerResponseCache, trackerSdkConfig, trackerContext,
            deviceBuilder, clientProvider, serviceInfo);
      // Closes the dependency cycle that runs through networkHolder.
      DelegatingProvider.setDelegate(networkHolder, !(trackerFactory instanceof LazyProvider) ? new LazyProvider<>(trackerFactory) : trackerFactory);
      // eventSettings and componentSettings are captured again by the signalComponentsProvider
      // lambda below.
      Provider3<EventSettings> eventSettings = this.adRequestParams.eventSource;
      Provider3<ComponentSettings> componentSettings = this.adRequestParams.stateSource;
      // Uses seven inputs: statsProvider, listHub, eventSource, dataProvider, stateSource,
      // cacheProvider and tokenProvider. It uses AdHandleFactory with 0, the same class
      // loaderProvider used with 2.
      Provider3 adViewStateFactory = new AdHandleFactory(statsProvider, listHub, eventSettings, dataProvider, componentSettings,
            cacheProvider, tokenProvider, 0);
      adViewProvider = !(adViewStateFactory instanceof LazyProvider) ? new LazyProvider<>(adViewStateFactory) : adViewStateFactory;
      Provider3<Context> adViewContext = this.adRequestParams.contextHolder;
      // adViewListProvider reads contextHolder and the ad configuration. adViewHub combines it
      // with the executor and jsonLoader.
      Provider3 adViewListFactory = new ContextBinder(adViewContext, cacheProvider, 8);
      adViewListProvider = !(adViewListFactory instanceof LazyProvider) ? new LazyProvider<>(adViewListFactory) : adViewListFactory;
      Provider3<Executor> adViewExecutor = this.appComponent.executor;
      Provider3 adViewHubFactory = new ProviderFactory(adViewExecutor, jsonLoader, adViewListProvider, 21);
      adViewHub = !(adViewHubFactory instanceof LazyProvider) ? new LazyProvider<>(adViewHubFactory) : adViewHubFactory;
      Provider3<EventSettings> builderEventSettings = this.adRequestParams.eventSource;
      Provider3<ComponentSettings> builderComponentSettings = this.adRequestParams.stateSource;
      // Shares its first five inputs with adViewProvider but takes timeProvider in place of
      // cacheProvider and tokenProvider.
      Provider3 adViewBuilderFactory = new ListenerProviderFactory(statsProvider, listHub, builderEventSettings, dataProvider,
            builderComponentSettings, timeProvider, 0);
      adViewBuilder = !(adViewBuilderFactory instanceof LazyProvider) ? new LazyProvider<>(adViewBuilderFactory) : adViewBuilderFactory;
      // The same inputs as adViewProvider and adViewBuilder, read as the listener sets they stand for.
      signalComponentsProvider = new LazyProvider<>(() -> new SignalComponents(statsProvider.get(),
            (ClickCallbacks) (Object) listHub.get(), (Reporter) (Object) eventSettings.get(), dataProvider.get(),
            (EventReporter) (Object) componentSettings.get(), cacheProvider.get(), tokenProvider.get()));
      // The same provider object as adViewBuilder under another type, so both fields return
      // whatever that one object yields. The raw cast skips the generic check.
      componentHolderProvider = (Provider3<ComponentHolder3>) (Provider3) adViewBuilder;
      componentInput = InstanceValue.ofNullable(null);
   }

   /**
    * Reads through networkHolder, so it returns what the wrapped tracker factory yields once the
    * constructor has set the delegate.
    */
   @Override
   public final CacheListener viewabilityTracker() {
      return networkHolder.get();
   }

   /**
    * Throwing null raises a NullPointerException, so every call here fails. renderComponent and
    * listenerRegistry below do the same.
    */
   @Override
   public final LoaderComponent loaderComponent() {
      throw null;
   }

   @Override
   public final RenderComponent renderComponent() {
      throw null;
   }

   @Override
   public final ListenerRegistry4 listenerRegistry() {
      throw null;
   }
}
