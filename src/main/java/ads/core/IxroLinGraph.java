/*
 * Builds, in the constructor, a fixed graph of providers for one ad component from two parent
 * components, an ads module and an AdViewHolder. Each factory receives the providers it depends on
 * when it is constructed, so the constructor creates them in dependency order and stores most of
 * them in final fields. Factories that are shared are wrapped in LazyProvider unless they already
 * are one. Each contribution group is merged by a CombinedSetSupplier from a list of single-item
 * providers and a list of set providers, drawn partly from the parent component and partly built
 * here. Each merged set then feeds one aggregate provider, and getSource reads the task branch
 * through adSourceProvider.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import ads.overlay.OverlayEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the providers of an ad component. Scoped providers are wrapped in a {@link LazyProvider}
 * unless they already are one; set providers combine single and collection contributions.
 */
public final class IxroLinGraph extends AbstractSignalTask {

    /**
     * App-level component. Its executor, scheduledExecutor, pageMapper, timerHolder,
     * clickHelperProvider and other providers are passed straight into the factories built here
     * and are not re-created.
     */
    public final AppComponent2 serviceConfig;
    /**
     * Supplies the application context and many ready-made contributions, which are added to the
     * combined sets alongside the ones this graph builds itself.
     */
    public final AdServiceComponent2 adServiceComponent;
    /**
     * Created once per graph. Three providers receive it: the SwitchingSupplier behind
     * contextLifecycleProvider, and the two SwitchingProvider instances behind
     * actionCallback2Provider and overlayListenerProvider. All three therefore share one instance.
     */
    public final Utf8Decoder utf8Decoder;
    public final com.google.android.gms.internal.ads.Ou30070880_2 adsModule;
    public final AdViewHolder adViewHolder;
    /**
     * Only the ServiceFactory3 behind adsInternalProvider receives this cache.
     */
    public final AdCache lruCache;
    /**
     * Only the ServiceFactory4 behind adEventReporter2Provider receives this instance.
     */
    public final com.google.android.gms.internal.ads.u30078O0u300708OO_2 pool;
    /**
     * Built directly from adsModule and left unwrapped. It is the most widely shared input here
     * and goes to more than ten factories, among them the JSON, result, URL dispatch, view,
     * visibility, ad-load and ad-unit-library providers.
     */
    public final Provider3<RemoteConfig2> remoteConfigProvider;
    /**
     * Raw-typed. The one wrapped instance stored here is read by both contextLifecycleProvider and
     * actionCallback2Provider.
     */
    public final Provider3 lazyAdsProvider;
    public final Provider3<ValueExecutorPair<ContextLifecycle>> contextLifecycleProvider;
    public final Provider3<LazyFuture> lazyFutureProvider;
    public final Provider3<JSONObject> jsonProvider;
    public final Provider3<ResultSupplier3> resultProvider;
    public final Provider3<AdSignalProcessor> signalProcessorProvider;
    public final Provider3<MessageRouter> messageRouterProvider;
    public final Provider3<com.google.android.gms.internal.ads.ou30070_2> adSignalProvider;
    /**
     * A single set contribution that goes into the lifecycle merge. The merged result is
     * combinedLifecycleSetProvider on the next line.
     */
    public final Provider3<Set<ValueExecutorPair<ContextLifecycle>>> lifecycleSetProvider;
    public final Provider3<Set<ValueExecutorPair<ContextLifecycle>>> combinedLifecycleSetProvider;
    public final Provider3<ListenerRegistry4> listenerRegistryProvider;
    public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> bridgeProvider;
    public final Provider3<ValueExecutorPair<LoadCallback>> loadCallbackProvider;
    /**
     * An unwrapped AdSignalStore over adsModule. It is passed to AdViewFactory,
     * ListenerProviderFactory and AdHandleFactory.
     */
    public final Provider3<ComponentPair> componentPairProvider;
    public final Provider3<ResponseConfig> responseConfigProvider;
    public final Provider3<UrlDispatcher> urlDispatcherProvider;
    /**
     * Exposes the constructor's adViewHolder as a provider, so AdViewFactory can take it in the
     * same form as its other inputs.
     */
    public final Provider3<View> viewProvider;
    /**
     * One wrapped AdViewFactory, shared by five unwrapped contributions that each pair it with
     * adsHolder: loadCallbackProvider2, readyListenerProvider3, taskProvider4,
     * actionCallback2Provider2 and resultCallback9Provider2.
     */
    public final Provider3<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> adUnitProvider;
    public final Provider3<ValueExecutorPair<LoadCallback>> loadCallbackProvider2;
    public final Provider3<Set<ValueExecutorPair<LoadCallback>>> loadCallbackSetProvider;
    public final Provider3<ClickCallbacks> clickCallbacksProvider;
    public final Provider3<EventReporter2> eventReporterProvider;
    public final Provider3<AdEventReporter> adEventReporterProvider;
    public final Provider3<ValueExecutorPair<ReadyListener>> readyListenerProvider;
    public final Provider3<ValueExecutorPair<ReadyListener>> readyListenerProvider2;
    public final Provider3<ValueExecutorPair<ReadyListener>> readyListenerProvider3;
    public final Provider3<Set<ValueExecutorPair<ReadyListener>>> readyListenerSetProvider;
    public final Provider3<InitCallbacks> initCallbacksProvider;
    public final Provider3<ValueExecutorPair<Task>> taskProvider;
    public final Provider3<ValueExecutorPair<Task>> taskProvider2;
    public final Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> responseProvider;
    public final Provider3<Set<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> responseSetProvider;
    public final Provider3<AdVisibilityTracker> adVisibilityProvider;
    public final Provider3<ValueExecutorPair<Task>> taskProvider3;
    public final Provider3<ValueExecutorPair<Task>> taskProvider4;
    /**
     * taskSetProvider is a single set contribution. taskSetProvider2 is the merged set of all task
     * contributions that sits behind adSourceProvider.
     */
    public final Provider3<Set<ValueExecutorPair<Task>>> taskSetProvider;
    public final Provider3<Set<ValueExecutorPair<Task>>> taskSetProvider2;
    /**
     * The value getSource returns. It is also an input of adLoadTaskProvider, so both paths read
     * the same wrapped instance.
     */
    public final Provider3<AdSource2> adSourceProvider;
    public final Provider3<ParsedRecord> parsedRecordProvider;
    public final Provider3<ValueExecutorPair<ParsedRecord>> parsedRecordPairProvider;
    public final Provider3<Set<ValueExecutorPair<ParsedRecord>>> parsedRecordSetProvider;
    public final Provider3<EventBroadcaster> eventBroadcasterProvider;
    public final Provider3<ValueExecutorPair<Callback2>> callback2Provider;
    public final Provider3<Set<ValueExecutorPair<Callback2>>> callback2SetProvider;
    public final Provider3<LoadCallbacks> loadCallbacksProvider;
    public final Provider3<ValueExecutorPair<AdRequestInfo>> adRequestInfoProvider;
    public final Provider3<ValueExecutorPair<AdRequestInfo>> adRequestInfoProvider2;
    public final Provider3<Set<ValueExecutorPair<AdRequestInfo>>> adRequestInfoSetProvider;
    public final Provider3<SetModule> setModuleProvider;
    /**
     * Depends on both the merged task chain and the ad-request chain. It feeds two unwrapped set
     * contributions, one for action callbacks and one for lifecycle listeners.
     */
    public final Provider3<AdLoadTask> adLoadTaskProvider;
    public final Provider3<Set<ValueExecutorPair<ActionCallback2>>> actionCallback2SetProvider;
    public final Provider3<ValueExecutorPair<ActionCallback2>> actionCallback2Provider;
    public final Provider3<ValueExecutorPair<ActionCallback2>> actionCallback2Provider2;
    public final Provider3<Set<ValueExecutorPair<ActionCallback2>>> actionCallback2SetProvider2;
    public final Provider3<RunnableAction> runnableActionProvider;
    public final Provider3<DeferredTrigger> deferredTriggerProvider;
    public final Provider3<ValueExecutorPair<OverlayEventListener>> overlayListenerProvider;
    public final Provider3<ValueExecutorPair<OverlayEventListener>> overlayListenerProvider2;
    public final Provider3<Set<ValueExecutorPair<OverlayEventListener>>> overlayListenerSetProvider;
    public final Provider3<ListenerDispatcher2> listenerDispatcherProvider;
    public final Provider3<Set<ValueExecutorPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> externalListenerSetProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO08oo00u3007_2> adRequestHelperProvider;
    public final Provider3<ValueExecutorPair<ResultListener>> resultListenerProvider;
    public final Provider3<Set<ValueExecutorPair<ResultListener>>> resultListenerSetProvider;
    public final Provider3<ResultCallbacks> resultCallbacksProvider;
    public final Provider3<ValueExecutorPair<ResultCallback9>> resultCallback9Provider;
    public final Provider3<ValueExecutorPair<ResultCallback9>> resultCallback9Provider2;
    public final Provider3<Set<ValueExecutorPair<ResultCallback9>>> resultCallback9SetProvider;
    public final Provider3<AdEventDispatcher> adEventDispatcherProvider;
    public final Provider3<ValueExecutorPair<AdEventListener2>> adEventListenerProvider;
    public final Provider3<Set<ValueExecutorPair<AdEventListener2>>> adEventListenerSetProvider;
    public final Provider3<TimedFutureTask> timedFutureTaskProvider;
    public final Provider3<Set<ValueExecutorPair<LifecycleListener>>> lifecycleListenerSetProvider;
    public final Provider3<Set<ValueExecutorPair<LifecycleListener>>> lifecycleListenerSetProvider2;
    public final Provider3<Set<ValueExecutorPair<LifecycleListener>>> lifecycleListenerSetProvider3;
    public final Provider3<com.google.android.gms.internal.ads.u3007Oo80_2> adUnitLibraryProvider;
    public final Provider3<AdEventReporter2> adEventReporter2Provider;
    public final Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2> adsInternalProvider;
    public final Provider3<Set<ValueExecutorPair<ActionCallback>>> actionCallbackSetProvider;
    public final Provider3<ListenerBroadcaster2> listenerBroadcasterProvider;
    /**
     * Built last and holds the AdServiceFactory2, which takes most of the aggregate providers
     * above.
     */
    public final Provider3<AdServiceImpl> adMetadataProvider;

    /**
     * Stores or wraps the four arguments and derives every other field from them in a single pass.
     * Because all fields are final, none changes after construction.
     */
    public IxroLinGraph(
            AppComponent2 serviceConfig,
            AdServiceComponent2 adServiceComponent,
            com.google.android.gms.internal.ads.Ou30070880_2 adsModule,
            AdViewHolder adViewHolder
    ) {
        this.serviceConfig = serviceConfig;
        this.adServiceComponent = adServiceComponent;
        // These three helpers are made here rather than taken from a parent component, so each
        // graph gets its own. They must exist before the providers that receive them are built.
        this.utf8Decoder = new Utf8Decoder(5);
        this.adsModule = adsModule;
        this.adViewHolder = adViewHolder;
        this.lruCache = new AdCache(5);
        this.pool = new com.google.android.gms.internal.ads.u30078O0u300708OO_2(2);
        Provider3<RemoteConfig2> remoteConfigProvider = new ResultSupplier(adsModule);
        this.remoteConfigProvider = remoteConfigProvider;
        Provider3<Context> applicationContextProvider = adServiceComponent.applicationContextProvider;
        // Fully qualified because this package also has an AdViewHolder, the type of the
        // constructor argument. This one is the webview type supplied by
        // serviceConfig.callbackProvider.
        Provider3<ads.webview.AdViewHolder> heartbeatProvider = serviceConfig.callbackProvider;
        Provider3 lazyAdsProvider = new ads.clicks.ProviderFactory(applicationContextProvider, remoteConfigProvider, heartbeatProvider, 18);
        Object uninitializedLazyProvider = LazyProvider.UNINITIALIZED;
        // The instanceof test keeps an existing LazyProvider from being wrapped a second time. The
        // same test, written inline, is repeated for every wrapped provider below.
        if (!(lazyAdsProvider instanceof LazyProvider)) {
            lazyAdsProvider = new LazyProvider(lazyAdsProvider);
        }
        this.lazyAdsProvider = lazyAdsProvider;
        // Receives the already wrapped lazyAdsProvider, not the raw ProviderFactory. It therefore
        // reads through the same instance that actionCallback2Provider uses later.
        SwitchingSupplier switchingSupplier = new SwitchingSupplier(utf8Decoder, lazyAdsProvider);
        // The cast to Object lets the instanceof test compile whatever the factory's static type
        // is. The double cast through raw Provider3 then gives the field its generic type. A
        // factory that is already a LazyProvider is stored as is; any other factory is wrapped.
        this.contextLifecycleProvider = (Object) switchingSupplier instanceof LazyProvider ? (Provider3<ValueExecutorPair<ContextLifecycle>>) (Provider3) switchingSupplier : new LazyProvider<>(switchingSupplier);
        Provider3<com.google.android.gms.internal.ads.O800u3007008O_2> requestFactoryProvider = serviceConfig.fileProvider;
        ServiceFactory6 serviceFactory6L = new ServiceFactory6(requestFactoryProvider, 11);
        this.lazyFutureProvider = (Object) serviceFactory6L instanceof LazyProvider ? (Provider3<LazyFuture>) (Provider3) serviceFactory6L : new LazyProvider<>(serviceFactory6L);
        ServiceFactory6 serviceFactory6M = new ServiceFactory6(remoteConfigProvider, 12);
        this.jsonProvider = (Object) serviceFactory6M instanceof LazyProvider ? (Provider3<JSONObject>) (Provider3) serviceFactory6M : new LazyProvider<>(serviceFactory6M);
        Provider3<AdConfigParcel> appScopeProvider = serviceConfig.appScope;
        Provider3 zeroValue = Defaults3.ZERO;
        // Takes remoteConfigProvider, serviceConfig.appScope, the wrapped jsonProvider and
        // Defaults3.ZERO. For that reason jsonProvider has to be assigned above this step.
        SwitchingProvider3 switchingProvider3 = new SwitchingProvider3(remoteConfigProvider, appScopeProvider, this.jsonProvider, zeroValue, 0);
        this.resultProvider = (Object) switchingProvider3 instanceof LazyProvider ? (Provider3<ResultSupplier3>) (Provider3) switchingProvider3 : new LazyProvider<>(switchingProvider3);
        Provider3 serviceFactory5 = new ContextBinder(adServiceComponent.contextProvider, this.resultProvider, 0);
        // Binds the parent's contextProvider to the wrapped resultProvider. Later consumers see
        // only the wrapped signalProcessorProvider.
        this.signalProcessorProvider = !(serviceFactory5 instanceof LazyProvider) ? new LazyProvider(serviceFactory5) : serviceFactory5;
        Provider3 defaultSettingsHolder = SettingsSourceHolder.INSTANCE;
        Provider3 providerFactory = new ads.clicks.ProviderFactory(this.resultProvider, this.lazyFutureProvider, defaultSettingsHolder, 4);
        this.messageRouterProvider = (Object) providerFactory instanceof LazyProvider ? (Provider3<MessageRouter>) (Provider3) providerFactory : new LazyProvider<>(providerFactory);
        // Needs lazyFutureProvider, signalProcessorProvider and messageRouterProvider already
        // built, plus the executor and clock holder. The wrapped result goes into three set
        // contributions and into AdServiceFactory2.
        ScheduledTaskFactory scheduledTaskFactory = new ScheduledTaskFactory(this.lazyFutureProvider, this.signalProcessorProvider, serviceConfig.executor, this.messageRouterProvider, serviceConfig.clockHolder, 1);
        this.adSignalProvider = (Object) scheduledTaskFactory instanceof LazyProvider ? (Provider3<com.google.android.gms.internal.ads.ou30070_2>) (Provider3) scheduledTaskFactory : new LazyProvider<>(scheduledTaskFactory);
        Provider3 adsHolder = EnvironmentHolder.INSTANCE;
        // The local variable shadows the field of the same name, which is why the next line
        // qualifies the field with this. The lifecycle set, task set and lifecycle-listener set
        // contributions each take adSignalProvider, adsHolder and jsonProvider, and differ only in
        // the trailing int (6, 5 and 7).
        Provider3 lifecycleSetProvider = new ads.clicks.ProviderFactory(adSignalProvider, adsHolder, this.jsonProvider, 6);
        this.lifecycleSetProvider = (Object) lifecycleSetProvider instanceof LazyProvider ? (Provider3<Set<ValueExecutorPair<ContextLifecycle>>>) (Provider3) lifecycleSetProvider : new LazyProvider<>(lifecycleSetProvider);
        int combinedBatchSize = CombinedSetSupplier.ZERO;
        // Capacities match the adds that follow. The lifecycle merge gets one single-item provider
        // (contextLifecycleProvider) and three set providers (appStorageProvider, storageProvider
        // and this.lifecycleSetProvider).
        List<Provider3<ValueExecutorPair<ContextLifecycle>>> contextLifecycleProviderList = new ArrayList<>(1);
        List<Provider3<Set<ValueExecutorPair<ContextLifecycle>>>> lifecycleSetProviderList = new ArrayList<>(3);
        lifecycleSetProviderList.add(adServiceComponent.appStorageProvider);
        lifecycleSetProviderList.add(adServiceComponent.storageProvider);
        // The simple name resolves to the field assigned above, because no local variable has this
        // name.
        contextLifecycleProviderList.add(contextLifecycleProvider);
        lifecycleSetProviderList.add(this.lifecycleSetProvider);
        // The merged set itself stays unwrapped. Only the ServiceFactory6 built on top of it,
        // listenerRegistryProvider, is wrapped.
        CombinedSetSupplier combinedSetSupplier = new CombinedSetSupplier(contextLifecycleProviderList, lifecycleSetProviderList);
        this.combinedLifecycleSetProvider = combinedSetSupplier;
        Provider3 serviceFactory6R = new ServiceFactory6(combinedSetSupplier, 19);
        this.listenerRegistryProvider = !(serviceFactory6R instanceof LazyProvider) ? new LazyProvider(serviceFactory6R) : serviceFactory6R;
        // Has no inputs. The wrapped bridgeProvider is shared by eight providers, and each of them
        // pairs it with serviceConfig.executor: loadCallbackProvider, readyListenerProvider2,
        // taskProvider2, responseProvider, callback2Provider, adRequestInfoProvider,
        // overlayListenerProvider2 and resultCallback9Provider.
        Provider3 bridgeSettingsHolder = new SwitchingSupplier2(2);
        this.bridgeProvider = !(bridgeSettingsHolder instanceof LazyProvider) ? new LazyProvider(bridgeSettingsHolder) : bridgeSettingsHolder;
        ServiceSupplier serviceSupplier = new ServiceSupplier(bridgeProvider, serviceConfig.executor, 4);
        this.loadCallbackProvider = (Object) serviceSupplier instanceof LazyProvider ? (Provider3<ValueExecutorPair<LoadCallback>>) (Provider3) serviceSupplier : new LazyProvider<>(serviceSupplier);
        // Both of these read adsModule and are left unwrapped. responseConfigProvider feeds only
        // the URL dispatcher on the next step.
        this.componentPairProvider = new AdSignalStore(adsModule);
        this.responseConfigProvider = new SupplierWrapper(adsModule);
        // Combines serviceConfig.pageMapper, timerHolder, remoteConfigProvider and
        // responseConfigProvider. The result is wrapped and handed to AdViewFactory.
        Provider3 switchingProvider3WR = new SwitchingProvider3(serviceConfig.pageMapper, serviceConfig.timerHolder, remoteConfigProvider, responseConfigProvider, 28);
        this.urlDispatcherProvider = !(switchingProvider3WR instanceof LazyProvider) ? new LazyProvider(switchingProvider3WR) : switchingProvider3WR;
        this.viewProvider = new ViewHolderProvider(adViewHolder);
        // Takes twelve providers and a trailing int, all positional, so their order must match
        // AdViewFactory's constructor. Every provider from this graph in the list is already
        // assigned above.
        Provider3 viewFactory = new AdViewFactory(
                adServiceComponent.contextProvider,
                adsHolder,
                serviceConfig.executor,
                serviceConfig.scheduledExecutor,
                this.componentPairProvider,
                this.remoteConfigProvider,
                adServiceComponent.urlProcessorProvider,
                this.urlDispatcherProvider,
                this.viewProvider,
                serviceConfig.clickHelperProvider,
                adServiceComponent.signalTrackerProvider,
                serviceConfig.intentProvider,
                0
        );
        this.adUnitProvider = !(viewFactory instanceof LazyProvider) ? new LazyProvider(viewFactory) : viewFactory;
        Provider3 serviceFactoryInstance = new ContextBinder(adUnitProvider, adsHolder, 2);
        // Stored without LazyProvider wrapping. The cast changes only the static type.
        this.loadCallbackProvider2 = (Provider3<ValueExecutorPair<LoadCallback>>) serviceFactoryInstance;
        // The load-callback merge gets three single-item providers (cacheProvider,
        // loadCallbackProvider and loadCallbackProvider2) and two set providers (networkProvider
        // and wrapperProvider), so five contributions in all.
        List<Provider3<ValueExecutorPair<LoadCallback>>> loadCallbackProviderList = new ArrayList<>(3);
        List<Provider3<Set<ValueExecutorPair<LoadCallback>>>> loadCallbackSetProviderList = new ArrayList<>(2);
        loadCallbackProviderList.add(adServiceComponent.cacheProvider);
        loadCallbackSetProviderList.add(adServiceComponent.networkProvider);
        loadCallbackSetProviderList.add(adServiceComponent.wrapperProvider);
        loadCallbackProviderList.add(this.loadCallbackProvider);
        loadCallbackProviderList.add(this.loadCallbackProvider2);
        CombinedSetSupplier setSupplier = new CombinedSetSupplier(loadCallbackProviderList, loadCallbackSetProviderList);
        this.loadCallbackSetProvider = setSupplier;
        ServiceFactory6 serviceFactory6T = new ServiceFactory6(setSupplier, 20);
        // clickCallbacksProvider is built on the merged load-callback set. It is read again by
        // deferredTriggerProvider and by AdServiceFactory2.
        this.clickCallbacksProvider = (Object) serviceFactory6T instanceof LazyProvider ? (Provider3<ClickCallbacks>) (Provider3) serviceFactory6T : new LazyProvider<>(serviceFactory6T);
        // Each of this provider and the AdHandleFactory below takes contextProvider,
        // handlerCarrier, componentPairProvider, remoteConfigProvider and pageMapper. The two are
        // then paired in four ProviderFactory instances, with trailing ints 15, 16, 14 and 13,
        // which yield the ready-listener, task, result-listener and ad-event-listener
        // contributions.
        ListenerProviderFactory providerFactory2 = new ListenerProviderFactory(
                adServiceComponent.contextProvider,
                serviceConfig.handlerCarrier,
                serviceConfig.requestFactory2,
                this.componentPairProvider,
                this.remoteConfigProvider,
                serviceConfig.pageMapper,
                1
        );
        this.eventReporterProvider = (Object) providerFactory2 instanceof LazyProvider ? (Provider3<EventReporter2>) (Provider3) providerFactory2 : new LazyProvider<>(providerFactory2);
        AdHandleFactory clickFactory = new AdHandleFactory(
                adServiceComponent.contextProvider,
                serviceConfig.handlerCarrier,
                this.componentPairProvider,
                this.remoteConfigProvider,
                serviceConfig.pageMapper,
                serviceConfig.threadPool,
                adServiceComponent.clockProvider,
                2
        );
        this.adEventReporterProvider = (Object) clickFactory instanceof LazyProvider ? (Provider3<AdEventReporter>) (Provider3) clickFactory : new LazyProvider<>(clickFactory);
        Provider3 providerFactory3 = new ads.clicks.ProviderFactory(this.eventReporterProvider, adsHolder, this.adEventReporterProvider, 15);
        this.readyListenerProvider = (Object) providerFactory3 instanceof LazyProvider ? (Provider3<ValueExecutorPair<ReadyListener>>) (Provider3) providerFactory3 : new LazyProvider<>(providerFactory3);
        ContextBinder serviceFactory52 = new ContextBinder(this.bridgeProvider, serviceConfig.executor, 3);
        this.readyListenerProvider2 = (Object) serviceFactory52 instanceof LazyProvider ? (Provider3<ValueExecutorPair<ReadyListener>>) (Provider3) serviceFactory52 : new LazyProvider<>(serviceFactory52);
        // Left unwrapped, like the other contributions built on adUnitProvider.
        Provider3<ValueExecutorPair<ReadyListener>> adsHolder2 = new SwitchingProvider2(adUnitProvider, adsHolder, 1);
        this.readyListenerProvider3 = adsHolder2;
        // The ready-listener merge gets five single-item providers (eventSourceProvider,
        // timerProvider and the three readyListenerProvider fields) and two set providers
        // (dataProvider and keyProvider). The capacities 5 and 2 match those adds.
        List<Provider3<ValueExecutorPair<ReadyListener>>> readyListenerProviderList = new ArrayList<>(5);
        List<Provider3<Set<ValueExecutorPair<ReadyListener>>>> readyListenerSetProviderList = new ArrayList<>(2);
        readyListenerProviderList.add(adServiceComponent.eventSourceProvider);
        readyListenerProviderList.add(adServiceComponent.timerProvider);
        readyListenerSetProviderList.add(adServiceComponent.dataProvider);
        readyListenerSetProviderList.add(adServiceComponent.keyProvider);
        readyListenerProviderList.add(this.readyListenerProvider);
        readyListenerProviderList.add(this.readyListenerProvider2);
        readyListenerProviderList.add(this.readyListenerProvider3);
        CombinedSetSupplier setSupplier2 = new CombinedSetSupplier(readyListenerProviderList, readyListenerSetProviderList);
        this.readyListenerSetProvider = setSupplier2;
        ServiceFactory6 serviceFactory6X = new ServiceFactory6(setSupplier2, 17);
        // Only the merged ready-listener set feeds initCallbacksProvider, which is later passed to
        // AdServiceFactory2.
        this.initCallbacksProvider = (Object) serviceFactory6X instanceof LazyProvider ? (Provider3<InitCallbacks>) (Provider3) serviceFactory6X : new LazyProvider<>(serviceFactory6X);
        Provider3 providerFactory32 = new ads.clicks.ProviderFactory(this.eventReporterProvider, adsHolder, this.adEventReporterProvider, 16);
        this.taskProvider = (Object) providerFactory32 instanceof LazyProvider ? (Provider3<ValueExecutorPair<Task>>) (Provider3) providerFactory32 : new LazyProvider<>(providerFactory32);
        Provider3 switchingProvider2Instance3 = new SwitchingProvider2(this.bridgeProvider, serviceConfig.executor, 3);
        this.taskProvider2 = (Object) switchingProvider2Instance3 instanceof LazyProvider ? (Provider3<ValueExecutorPair<Task>>) (Provider3) switchingProvider2Instance3 : new LazyProvider<>(switchingProvider2Instance3);
        Provider3 switchingProvider2Instance4 = new SwitchingProvider2(this.bridgeProvider, serviceConfig.executor, 4);
        this.responseProvider = (Object) switchingProvider2Instance4 instanceof LazyProvider ? (Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>) (Provider3) switchingProvider2Instance4 : new LazyProvider<>(switchingProvider2Instance4);
        // The response merge has one single-item provider (responseProvider) and one set provider
        // (adUnitListProvider).
        List<Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> responseProviderList = new ArrayList<>(1);
        List<Provider3<Set<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>>> responseSetProviderList = new ArrayList<>(1);
        responseSetProviderList.add(adServiceComponent.adUnitListProvider);
        responseProviderList.add(this.responseProvider);
        CombinedSetSupplier setSupplier3 = new CombinedSetSupplier(responseProviderList, responseSetProviderList);
        this.responseSetProvider = setSupplier3;
        Provider3 providerFactory4 = new SwitchingProvider4(setSupplier3, this.remoteConfigProvider, 5);
        // Built on the merged response set and remoteConfigProvider. Both taskProvider3 and
        // adRequestInfoProvider2 wrap it with adsHolder, so response contributions indirectly
        // reach both the task chain and the ad-request chain.
        this.adVisibilityProvider = !(providerFactory4 instanceof LazyProvider) ? new LazyProvider(providerFactory4) : providerFactory4;
        ContextBinder serviceFactory53 = new ContextBinder(this.adVisibilityProvider, adsHolder, 1);
        this.taskProvider3 = (Provider3<ValueExecutorPair<Task>>) (Provider3) serviceFactory53;
        Provider3<ValueExecutorPair<Task>> adsHolder3 = new SwitchingProvider4(adUnitProvider, adsHolder, 3);
        this.taskProvider4 = adsHolder3;
        Provider3 providerFactory5 = new ads.clicks.ProviderFactory(adSignalProvider, adsHolder, this.jsonProvider, 5);
        this.taskSetProvider = (Object) providerFactory5 instanceof LazyProvider ? (Provider3<Set<ValueExecutorPair<Task>>>) (Provider3) providerFactory5 : new LazyProvider<>(providerFactory5);
        // The task merge gets six single-item providers (pathPrefixProvider, hostProvider and
        // taskProvider through taskProvider4) and three set providers (trackerProvider,
        // clickProvider and taskSetProvider), nine contributions in all.
        List<Provider3<ValueExecutorPair<Task>>> taskProviderList = new ArrayList<>(6);
        List<Provider3<Set<ValueExecutorPair<Task>>>> taskSetProviderList = new ArrayList<>(3);
        taskProviderList.add(adServiceComponent.pathPrefixProvider);
        taskProviderList.add(adServiceComponent.hostProvider);
        taskSetProviderList.add(adServiceComponent.trackerProvider);
        taskSetProviderList.add(adServiceComponent.clickProvider);
        taskProviderList.add(this.taskProvider);
        taskProviderList.add(this.taskProvider2);
        taskProviderList.add(this.taskProvider3);
        taskProviderList.add(this.taskProvider4);
        taskSetProviderList.add(this.taskSetProvider);
        CombinedSetSupplier setSupplier4 = new CombinedSetSupplier(taskProviderList, taskSetProviderList);
        this.taskSetProvider2 = setSupplier4;
        Provider3 serviceFactory6Y = new ServiceFactory6(setSupplier4, 18);
        // This wrapped ServiceFactory6 over the merged task set is what getSource returns.
        this.adSourceProvider = !(serviceFactory6Y instanceof LazyProvider) ? new LazyProvider(serviceFactory6Y) : serviceFactory6Y;
        Provider3 serviceFactoryTarget5 = new ContextBinder(this.remoteConfigProvider, serviceConfig.timerHolder, 6);
        // Built from remoteConfigProvider and serviceConfig.timerHolder, and wrapped. The next
        // step pairs it with adsHolder into an unwrapped contribution.
        this.parsedRecordProvider = !(serviceFactoryTarget5 instanceof LazyProvider) ? new LazyProvider(serviceFactoryTarget5) : serviceFactoryTarget5;
        Provider3 switchingProvider4 = new SwitchingProvider4(this.parsedRecordProvider, adsHolder, 2);
        this.parsedRecordPairProvider = (Provider3<ValueExecutorPair<ParsedRecord>>) switchingProvider4;
        List<Provider3<ValueExecutorPair<ParsedRecord>>> parsedRecordProviderList = new ArrayList<>(1);
        List<Provider3<Set<ValueExecutorPair<ParsedRecord>>>> parsedRecordSetProviderList = new ArrayList<>(1);
        parsedRecordSetProviderList.add(adServiceComponent.labelProvider);
        parsedRecordProviderList.add(this.parsedRecordPairProvider);
        CombinedSetSupplier setSupplier5 = new CombinedSetSupplier(parsedRecordProviderList, parsedRecordSetProviderList);
        this.parsedRecordSetProvider = setSupplier5;
        // The parsed-record merge (one single-item provider, one set provider) feeds a
        // ComponentProvider3 with trailing int 1. The callback merge below feeds another
        // ComponentProvider3 with 0.
        Provider3 componentProvider3 = new ComponentProvider3(setSupplier5, 1);
        this.eventBroadcasterProvider = !(componentProvider3 instanceof LazyProvider) ? new LazyProvider(componentProvider3) : componentProvider3;
        Provider3 target = new ContextBinder(this.bridgeProvider, serviceConfig.executor, 5);
        this.callback2Provider = !(target instanceof LazyProvider) ? new LazyProvider(target) : target;
        List<Provider3<ValueExecutorPair<Callback2>>> callback2ProviderList = new ArrayList<>(1);
        List<Provider3<Set<ValueExecutorPair<Callback2>>>> callback2SetProviderList = new ArrayList<>(1);
        callback2SetProviderList.add(adServiceComponent.tokenProvider);
        callback2ProviderList.add(this.callback2Provider);
        CombinedSetSupplier setSupplier6 = new CombinedSetSupplier(callback2ProviderList, callback2SetProviderList);
        this.callback2SetProvider = setSupplier6;
        Provider3 componentProvider32 = new ComponentProvider3(setSupplier6, 0);
        this.loadCallbacksProvider = !(componentProvider32 instanceof LazyProvider) ? new LazyProvider(componentProvider32) : componentProvider32;
        Provider3 s = new ContextBinder(this.bridgeProvider, serviceConfig.executor, 4);
        this.adRequestInfoProvider = !(s instanceof LazyProvider) ? new LazyProvider(s) : s;
        Provider3 serviceSupplier2 = new ServiceSupplier(adVisibilityProvider, adsHolder, 1);
        this.adRequestInfoProvider2 = (Provider3<ValueExecutorPair<AdRequestInfo>>) serviceSupplier2;
        // The ad-request merge gets two single-item providers (adRequestInfoProvider and
        // adRequestInfoProvider2) and one set provider (overlayLauncherProvider).
        List<Provider3<ValueExecutorPair<AdRequestInfo>>> adRequestInfoProviderList = new ArrayList<>(2);
        List<Provider3<Set<ValueExecutorPair<AdRequestInfo>>>> adRequestInfoSetProviderList = new ArrayList<>(1);
        adRequestInfoSetProviderList.add(adServiceComponent.overlayLauncherProvider);
        adRequestInfoProviderList.add(this.adRequestInfoProvider);
        adRequestInfoProviderList.add(this.adRequestInfoProvider2);
        CombinedSetSupplier setSupplier7 = new CombinedSetSupplier(adRequestInfoProviderList, adRequestInfoSetProviderList);
        this.adRequestInfoSetProvider = setSupplier7;
        Provider3 serviceFactory6Z = new ServiceFactory6(setSupplier7, 23);
        this.setModuleProvider = !(serviceFactory6Z instanceof LazyProvider) ? new LazyProvider(serviceFactory6Z) : serviceFactory6Z;
        // Combines remoteConfigProvider with the wrapped adSourceProvider and setModuleProvider.
        // Both the task chain and the ad-request chain must therefore be complete before this
        // step.
        Provider3 providerFactory10 = new ads.clicks.ProviderFactory(this.remoteConfigProvider, this.adSourceProvider, this.setModuleProvider, 11);
        this.adLoadTaskProvider = !(providerFactory10 instanceof LazyProvider) ? new LazyProvider(providerFactory10) : providerFactory10;
        // Together with the DeferredValue built later, this pairs adViewHolder with
        // adLoadTaskProvider. This one becomes an action-callback set contribution and the other a
        // lifecycle-listener set contribution, and neither is wrapped.
        ResultSupplier2 resultSupplier2 = new ResultSupplier2(adViewHolder, this.adLoadTaskProvider);
        this.actionCallback2SetProvider = resultSupplier2;
        // Uses the same utf8Decoder and wrapped lazyAdsProvider as contextLifecycleProvider, but
        // goes through SwitchingProvider with trailing int 1 instead of SwitchingSupplier.
        Provider3 switchingProvider = new SwitchingProvider(utf8Decoder, lazyAdsProvider, 1);
        this.actionCallback2Provider = !(switchingProvider instanceof LazyProvider) ? new LazyProvider(switchingProvider) : switchingProvider;
        Provider3 switchingProvider2Instance6 = new SwitchingProvider2(adUnitProvider, adsHolder, 2);
        this.actionCallback2Provider2 = (Provider3<ValueExecutorPair<ActionCallback2>>) switchingProvider2Instance6;
        // The action-callback merge gets six single-item providers (cookieProvider,
        // sessionProvider2, pageProvider, stateProvider, actionCallback2Provider and
        // actionCallback2Provider2) and four set providers (sinkProvider, configProvider2,
        // listenerProvider and the ResultSupplier2 above), ten contributions in total.
        List<Provider3<ValueExecutorPair<ActionCallback2>>> actionCallback2ProviderList = new ArrayList<>(6);
        List<Provider3<Set<ValueExecutorPair<ActionCallback2>>>> actionCallback2SetProviderList = new ArrayList<>(4);
        actionCallback2ProviderList.add(adServiceComponent.cookieProvider);
        actionCallback2ProviderList.add(adServiceComponent.sessionProvider2);
        actionCallback2ProviderList.add(adServiceComponent.pageProvider);
        actionCallback2SetProviderList.add(adServiceComponent.sinkProvider);
        actionCallback2SetProviderList.add(adServiceComponent.configProvider2);
        actionCallback2SetProviderList.add(adServiceComponent.listenerProvider);
        actionCallback2ProviderList.add(adServiceComponent.stateProvider);
        actionCallback2SetProviderList.add(this.actionCallback2SetProvider);
        actionCallback2ProviderList.add(this.actionCallback2Provider);
        actionCallback2ProviderList.add(this.actionCallback2Provider2);
        CombinedSetSupplier setSupplier8 = new CombinedSetSupplier(actionCallback2ProviderList, actionCallback2SetProviderList);
        this.actionCallback2SetProvider2 = setSupplier8;
        Provider3 s2 = new ServiceFactory6(setSupplier8, 21);
        this.runnableActionProvider = !(s2 instanceof LazyProvider) ? new LazyProvider(s2) : s2;
        Provider3 serviceFactory6AA = new ServiceFactory6(clickCallbacksProvider, 15);
        // Built on clickCallbacksProvider and wrapped. The overlay listener on the next step then
        // reads it through utf8Decoder with trailing int 0.
        this.deferredTriggerProvider = !(serviceFactory6AA instanceof LazyProvider) ? new LazyProvider(serviceFactory6AA) : serviceFactory6AA;
        SwitchingProvider sub2 = new SwitchingProvider(utf8Decoder, deferredTriggerProvider, 0);
        this.overlayListenerProvider = sub2;
        Provider3 serviceSupplier3 = new ServiceSupplier(bridgeProvider, serviceConfig.executor, 5);
        this.overlayListenerProvider2 = !(serviceSupplier3 instanceof LazyProvider) ? new LazyProvider(serviceSupplier3) : serviceSupplier3;
        // The overlay merge has two single-item providers (overlayListenerProvider and
        // overlayListenerProvider2) and one set provider (overlayEventProvider).
        List<Provider3<ValueExecutorPair<OverlayEventListener>>> overlayListenerProviderList = new ArrayList<>(2);
        List<Provider3<Set<ValueExecutorPair<OverlayEventListener>>>> overlaySetProviderList = new ArrayList<>(1);
        overlaySetProviderList.add(adServiceComponent.overlayEventProvider);
        overlayListenerProviderList.add(this.overlayListenerProvider);
        overlayListenerProviderList.add(this.overlayListenerProvider2);
        CombinedSetSupplier setSupplier9 = new CombinedSetSupplier(overlayListenerProviderList, overlaySetProviderList);
        this.overlayListenerSetProvider = setSupplier9;
        Provider3 serviceFactory6AB = new ServiceFactory6(setSupplier9, 24);
        this.listenerDispatcherProvider = !(serviceFactory6AB instanceof LazyProvider) ? new LazyProvider(serviceFactory6AB) : serviceFactory6AB;
        // Collections.emptyList is used where a side has no contributions. That list is immutable,
        // so an add on it throws UnsupportedOperationException; replace it with an ArrayList
        // before adding a contribution.
        List<Provider3<ValueExecutorPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> externalListenerProviderList = Collections.emptyList();
        List<Provider3<Set<ValueExecutorPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>>> externalListenerSetProviderList = new ArrayList<>(1);
        externalListenerSetProviderList.add(adServiceComponent.externalListenerProvider);
        CombinedSetSupplier setSupplier10 = new CombinedSetSupplier(externalListenerProviderList, externalListenerSetProviderList);
        this.externalListenerSetProvider = setSupplier10;
        // The external-listener set is passed through ImmutableSetProvider before it is wrapped as
        // adRequestHelperProvider.
        Provider3 immutableSetProvider = new ImmutableSetProvider(setSupplier10);
        this.adRequestHelperProvider = !(immutableSetProvider instanceof LazyProvider) ? new LazyProvider(immutableSetProvider) : immutableSetProvider;
        Provider3 resultListenerProviderInstance = new ads.clicks.ProviderFactory(this.eventReporterProvider, adsHolder, this.adEventReporterProvider, 14);
        this.resultListenerProvider = !(resultListenerProviderInstance instanceof LazyProvider) ? new LazyProvider(resultListenerProviderInstance) : resultListenerProviderInstance;
        List<Provider3<ValueExecutorPair<ResultListener>>> resultListenerProviderList = new ArrayList<>(1);
        // The result-listener merge has one single-item provider and an empty set side.
        List<Provider3<Set<ValueExecutorPair<ResultListener>>>> resultListenerSetProviderList = Collections.emptyList();
        resultListenerProviderList.add(this.resultListenerProvider);
        CombinedSetSupplier setSupplier11 = new CombinedSetSupplier(resultListenerProviderList, resultListenerSetProviderList);
        this.resultListenerSetProvider = setSupplier11;
        Provider3 serviceFactory6AC = new ServiceFactory6(setSupplier11, 26);
        this.resultCallbacksProvider = !(serviceFactory6AC instanceof LazyProvider) ? new LazyProvider(serviceFactory6AC) : serviceFactory6AC;
        Provider3 switchingProvider4Instance = new SwitchingProvider4(this.bridgeProvider, serviceConfig.executor, 4);
        this.resultCallback9Provider = (Object) switchingProvider4Instance instanceof LazyProvider ? (Provider3<ValueExecutorPair<ResultCallback9>>) (Provider3) switchingProvider4Instance : new LazyProvider<>(switchingProvider4Instance);
        // Another unwrapped pairing of adUnitProvider with adsHolder. It becomes the second
        // single-item contribution of the result-callback merge.
        Provider3<ValueExecutorPair<ResultCallback9>> defaultSettings = new ServiceSupplier(adUnitProvider, adsHolder, 3);
        this.resultCallback9Provider2 = defaultSettings;
        List<Provider3<ValueExecutorPair<ResultCallback9>>> resultCallback9ProviderList = new ArrayList<>(2);
        List<Provider3<Set<ValueExecutorPair<ResultCallback9>>>> resultCallback9SetProviderList = new ArrayList<>(1);
        resultCallback9SetProviderList.add(adServiceComponent.urlProvider);
        resultCallback9ProviderList.add(this.resultCallback9Provider);
        resultCallback9ProviderList.add(this.resultCallback9Provider2);
        CombinedSetSupplier setSupplier12 = new CombinedSetSupplier(resultCallback9ProviderList, resultCallback9SetProviderList);
        this.resultCallback9SetProvider = setSupplier12;
        // Left unwrapped. It reads the merged result-callback set: two single-item providers and
        // one set provider (urlProvider).
        this.adEventDispatcherProvider = new SetSupplier(setSupplier12);
        Provider3 adsHolder4 = new ads.clicks.ProviderFactory(this.eventReporterProvider, adsHolder, this.adEventReporterProvider, 13);
        this.adEventListenerProvider = !(adsHolder4 instanceof LazyProvider) ? new LazyProvider(adsHolder4) : adsHolder4;
        List<Provider3<ValueExecutorPair<AdEventListener2>>> adEventListenerProviderList = new ArrayList<>(1);
        List<Provider3<Set<ValueExecutorPair<AdEventListener2>>>> adEventListenerSetProviderList = Collections.emptyList();
        adEventListenerProviderList.add(this.adEventListenerProvider);
        CombinedSetSupplier setSupplier13 = new CombinedSetSupplier(adEventListenerProviderList, adEventListenerSetProviderList);
        this.adEventListenerSetProvider = setSupplier13;
        // Combines the result-callback dispatcher, the merged ad-event-listener set, adsHolder and
        // serviceConfig.scheduledExecutor, and is wrapped.
        Provider3 switchingProvider3Instance = new SwitchingProvider3(this.adEventDispatcherProvider, setSupplier13, adsHolder, serviceConfig.scheduledExecutor, 5);
        this.timedFutureTaskProvider = !(switchingProvider3Instance instanceof LazyProvider) ? new LazyProvider(switchingProvider3Instance) : switchingProvider3Instance;
        this.lifecycleListenerSetProvider2 = new DeferredValue(adViewHolder, this.adLoadTaskProvider);
        Provider3 s3 = new ads.clicks.ProviderFactory(adSignalProvider, adsHolder, this.jsonProvider, 7);
        this.lifecycleListenerSetProvider3 = !(s3 instanceof LazyProvider) ? new LazyProvider(s3) : s3;
        // The lifecycle-listener merge has no single-item providers and three set providers:
        // lifecycleSourceProvider, the DeferredValue above and the ProviderFactory with trailing
        // int 7.
        List<Provider3<ValueExecutorPair<LifecycleListener>>> lifecycleListenerProviderList = Collections.emptyList();
        List<Provider3<Set<ValueExecutorPair<LifecycleListener>>>> lifecycleListenerSetProviderList = new ArrayList<>(3);
        lifecycleListenerSetProviderList.add(adServiceComponent.lifecycleSourceProvider);
        lifecycleListenerSetProviderList.add(this.lifecycleListenerSetProvider2);
        lifecycleListenerSetProviderList.add(this.lifecycleListenerSetProvider3);
        CombinedSetSupplier setSupplier14 = new CombinedSetSupplier(lifecycleListenerProviderList, lifecycleListenerSetProviderList);
        this.lifecycleListenerSetProvider = setSupplier14;
        ads.clicks.ProviderFactory providerFactory13 = new ads.clicks.ProviderFactory(adServiceComponent.applicationContextProvider, setSupplier14, remoteConfigProvider, 19);
        // Combines the application context, the merged lifecycle-listener set and
        // remoteConfigProvider. The wrapped result is one of AdServiceFactory2's inputs.
        this.adUnitLibraryProvider = (Object) providerFactory13 instanceof LazyProvider ? (Provider3<com.google.android.gms.internal.ads.u3007Oo80_2>) (Provider3) providerFactory13 : new LazyProvider<>(providerFactory13);
        // pool goes only into this ServiceFactory4, together with the application context,
        // appScope, remoteConfigProvider and pipeProvider. The wrapped result feeds
        // ServiceFactory3 with lruCache, so adEventReporter2Provider must be assigned before
        // adsInternalProvider.
        ServiceFactory4 serviceFactory4 = new ServiceFactory4(pool, adServiceComponent.applicationContextProvider, serviceConfig.appScope, remoteConfigProvider, serviceConfig.pipeProvider);
        this.adEventReporter2Provider = (Object) serviceFactory4 instanceof LazyProvider ? (Provider3<AdEventReporter2>) (Provider3) serviceFactory4 : new LazyProvider<>(serviceFactory4);
        ServiceFactory3 serviceFactory3 = new ServiceFactory3(lruCache, adServiceComponent.applicationContextProvider, adEventReporter2Provider);
        this.adsInternalProvider = (Object) serviceFactory3 instanceof LazyProvider ? (Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2>) (Provider3) serviceFactory3 : new LazyProvider<>(serviceFactory3);
        // The action-callback merge for this type has only one contribution, the parent's
        // bufferProvider set.
        List<Provider3<ValueExecutorPair<ActionCallback>>> actionCallbackList = Collections.emptyList();
        List<Provider3<Set<ValueExecutorPair<ActionCallback>>>> actionCallbackSetList = new ArrayList<>(1);
        actionCallbackSetList.add(adServiceComponent.bufferProvider);
        CombinedSetSupplier setSupplier15 = new CombinedSetSupplier(actionCallbackList, actionCallbackSetList);
        this.actionCallbackSetProvider = setSupplier15;
        Provider3 serviceFactory6AD = new ServiceFactory6(setSupplier15, 25);
        this.listenerBroadcasterProvider = !(serviceFactory6AD instanceof LazyProvider) ? new LazyProvider(serviceFactory6AD) : serviceFactory6AD;
        // Takes seventeen providers and a trailing 1, all positional, so their order must match
        // AdServiceFactory2's constructor. It comes last because it needs aggregates built above:
        // initCallbacks, clickCallbacks, listenerDispatcher, adUnitLibrary, adSignal, adsInternal,
        // adEventReporter2, listenerBroadcaster and loadCallbacks.
        Provider3 adServiceFactory2 = new AdServiceFactory2(
                initCallbacksProvider,
                clickCallbacksProvider,
                adServiceComponent.reporterProvider,
                listenerDispatcherProvider,
                adServiceComponent.eventReporterSource,
                serviceConfig.executor,
                adUnitLibraryProvider,
                adSignalProvider,
                adsInternalProvider,
                adEventReporter2Provider,
                serviceConfig.clickHelperProvider,
                listenerBroadcasterProvider,
                serviceConfig.pageMapper,
                serviceConfig.timerHolder,
                serviceConfig.requestFactory2,
                serviceConfig.threadPool,
                loadCallbacksProvider,
                1
        );
        this.adMetadataProvider = !(adServiceFactory2 instanceof LazyProvider) ? new LazyProvider(adServiceFactory2) : adServiceFactory2;
    }

    @Override
    public final AdSource2 getSource() {
        // Delegates to the wrapped ServiceFactory6 over the merged nine-contribution task set. No
        // other work happens here.
        return adSourceProvider.get();
    }
}
