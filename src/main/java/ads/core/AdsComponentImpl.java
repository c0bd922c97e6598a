/*
 * Wires one ad's object graph. The constructor combines the ad details and session passed in with
 * providers taken from the app-level and ads-level components, and builds a chain of providers
 * from them. The accessor methods then pull finished objects out of that chain. For each event
 * kind (click, failure, lifecycle, impression, load, video, reward, revenue, timeout, metadata,
 * app event, presentation, unload), single-listener providers and listener-set providers are
 * gathered into a CombinedSetSupplier, and that supplier is handed to a factory that yields the
 * emitter. A few providers are shared by many chains: remoteConfigProvider, requestInfoProvider,
 * webViewAdProvider, signalsProvider and renderMonitorProvider. Each factory receives the provider
 * objects it depends on, so every dependency is built above its first user.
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

import ads.events.AppEventListener;

/**
 * Per-ad graph: builds the listener sets and the emitters that dispatch to them.
 * Most providers are wrapped in a {@link LazyProvider} unless they already are one.
 */
public final class AdsComponentImpl extends SignalsProvider {
    public final AppComponent2 component;
    public final AdsComponent3 adsComponent;
    /**
     * Created with 5 and shared by three providers below. The click pair and the click load
     * listener both combine it with provider, and trackerVideoProvider combines it with
     * lifecycleTrackerProvider.
     */
    public final Utf8Decoder cache;
    /**
     * Kept after construction because getRequestSource reads its fields directly (request info,
     * remote config, request id, format) instead of going through a provider; the constructor also
     * hands it to the remote config, ad request info and ad format providers.
     */
    public final com.google.android.gms.internal.ads.Ou30070880_2 adDetails;
    /**
     * Per-ad session data. getListeners returns its listeners field, and getRequestSource reads
     * its media content, layout info and render listeners. The constructor also passes it as
     * session to many factories.
     */
    public final SessionContext sessionContext;
    /**
     * Created with 5 and passed only to the ad manager factory near the end of the constructor.
     */
    public final AdCache parcelCache;
    /**
     * Created with 2 and passed only to the content manager factory; the ad manager is built from
     * that content manager, so this cache reaches it indirectly too.
     */
    public final com.google.android.gms.internal.ads.u30078O0u300708OO_2 callbackCache;
    /**
     * Built straight from the ad details and stored without a LazyProvider. It is the most widely
     * shared input here, reaching config, response, web view, mediation, overlay, render monitor,
     * metadata, native asset, content, presentation and content manager factories.
     */
    public final Provider3<RemoteConfig2> remoteConfigProvider;
    /**
     * Raw-typed provider around the ProviderFactory built from the app context, remote config and
     * the app component's callbackProvider. Both the click pair and the click load listener read
     * through it, each together with cache.
     */
    public final Provider3 provider;
    public final Provider3<ValueExecutorPair<ClickListener>> initProvider;
    public final Provider3<ParsedSettings> jsonProvider;
    public final Provider3<JSONObject> responseProvider;
    public final Provider3<ResponseConfig> configProvider;
    public final Provider3<ContextConfig> contextProvider;
    public final Provider3<RequestSettings> settingsProvider;
    /**
     * Feeds four listener-set factories, each paired with the shared executor and the response
     * JSON provider: click sets with 6, failure with 5, presentation with 7 and video with 8. It
     * is also passed to the ad controller.
     */
    public final Provider3<com.google.android.gms.internal.ads.ou30070_2> signalsProvider;
    public final Provider3<Set<ValueExecutorPair<ClickListener>>> adProvider;
    public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> mediaProvider;
    public final Provider3<MediaHolder> valuesProvider;
    public final Provider3<ValueExecutorPair<ClickListener>> setProvider;
    public final Provider3<Set<ValueExecutorPair<ClickListener>>> clickListenersProvider;
    public final Provider3<ClickEmitter> clickEmitterProvider;
    /**
     * One provider that seven single-listener factories pair with the app component's executor:
     * lifecycle, failure, overlay, impression, app event, video and revenue. getRequestSource also
     * reads it for the request details.
     */
    public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> requestInfoProvider;
    public final Provider3<ValueExecutorPair<LifecycleListener>> lifecycleOnExecutorProvider;
    public final Provider3<AdRequestInfo> adRequestInfoProvider;
    public final Provider3<AdFormatInfo> adFormatProvider;
    public final Provider3<WebViewConfig> webViewConfigProvider;
    public final Provider3<View> viewProvider;
    /**
     * Source of five listener pairs (lifecycle, failure, impression, load and revenue). All five
     * are bound to the shared executor rather than to the app component's executor.
     */
    public final Provider3<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> webViewAdProvider;
    public final Provider3<ValueExecutorPair<LifecycleListener>> webViewLifecycleProvider;
    public final Provider3<MediationConfig> mediationConfigProvider;
    public final Provider3<MediationLoader> mediationLoaderProvider;
    public final Provider3<ValueExecutorPair<FailureListener>> mediationFailureProvider;
    public final Provider3<ValueExecutorPair<FailureListener>> executorFailureProvider;
    public final Provider3<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> overlayOnExecutorProvider;
    public final Provider3<Set<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> overlayListenersProvider;
    public final Provider3<OverlayHandler> overlayHandlerProvider;
    public final Provider3<ValueExecutorPair<FailureListener>> overlayFailureProvider;
    public final Provider3<ValueExecutorPair<FailureListener>> webViewFailureProvider;
    public final Provider3<Set<ValueExecutorPair<FailureListener>>> signalFailureListenersProvider;
    public final Provider3<Set<ValueExecutorPair<FailureListener>>> failureListenersProvider;
    public final Provider3<FailureEmitter> failureEmitterProvider;
    /**
     * Built from the failure emitter, so the failure chain must be complete before it. Its output
     * seeds the render-side lifecycle, reward and revenue listener sets, and getRequestSource
     * passes its value to sessionContext.renderListeners.
     */
    public final Provider3<RenderMonitor> renderMonitorProvider;
    public final Provider3<Set<ValueExecutorPair<LifecycleListener>>> renderLifecycleListenersProvider;
    public final Provider3<BannerConfig> bannerConfigProvider;
    public final Provider3<View> bannerViewProvider;
    public final Provider3<com.google.android.gms.internal.ads.Ou3007OOO_2> bannerProvider;
    public final Provider3<ValueExecutorPair<LifecycleListener>> bannerLifecycleProvider;
    public final Provider3<Set<ValueExecutorPair<LifecycleListener>>> lifecycleListenersProvider;
    public final Provider3<LifecycleEmitter> lifecycleEmitterProvider;
    public final Provider3<ValueExecutorPair<ImpressionListener>> mediationImpressionProvider;
    public final Provider3<ValueExecutorPair<ImpressionListener>> executorImpressionProvider;
    public final Provider3<ValueExecutorPair<ImpressionListener>> webViewImpressionProvider;
    public final Provider3<Set<ValueExecutorPair<ImpressionListener>>> impressionListenersProvider;
    public final Provider3<ImpressionEmitter> impressionEmitterProvider;
    public final Provider3<MetadataListener> metadataListenerProvider;
    public final Provider3<ValueExecutorPair<MetadataListener>> metadataOnExecutorProvider;
    public final Provider3<Set<ValueExecutorPair<MetadataListener>>> metadataListenersProvider;
    public final Provider3<MetadataEmitter> metadataEmitterProvider;
    public final Provider3<ValueExecutorPair<AppEventListener>> appEventOnExecutorProvider;
    public final Provider3<Set<ValueExecutorPair<AppEventListener>>> appEventListenersProvider;
    public final Provider3<AppEventEmitter> appEventEmitterProvider;
    public final Provider3<ValueExecutorPair<LoadListener>> clickLoadProvider;
    public final Provider3<ValueExecutorPair<LoadListener>> webViewLoadProvider;
    public final Provider3<NativeAdAssets> nativeAssetsProvider;
    public final Provider3<ValueExecutorPair<LoadListener>> nativeLoadProvider;
    public final Provider3<ValueExecutorPair<LoadListener>> contentLoadProvider;
    public final Provider3<Set<ValueExecutorPair<LoadListener>>> loadListenersProvider;
    public final Provider3<LoadEmitter> loadEmitterProvider;
    public final Provider3<LifecycleTracker> lifecycleTrackerProvider;
    public final Provider3<ValueExecutorPair<events.VideoListener>> trackerVideoProvider;
    public final Provider3<ValueExecutorPair<events.VideoListener>> executorVideoProvider;
    public final Provider3<Set<ValueExecutorPair<events.VideoListener>>> signalVideoListenersProvider;
    public final Provider3<ValueExecutorPair<events.VideoListener>> nativeVideoProvider;
    public final Provider3<Set<ValueExecutorPair<events.VideoListener>>> videoListenersProvider;
    /**
     * Typed as ListenerDispatcher2 and built from the video listener set. getNetworkSource returns
     * it, and the event bridge, the ad controller and both ad wrappers also take it.
     */
    public final Provider3<ListenerDispatcher2> videoEmitterProvider;
    public final Provider3<Set<ValueExecutorPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> publisherListenersProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO08oo00u3007_2> publisherEmitterProvider;
    public final Provider3<ValueExecutorPair<RewardListener>> mediationRewardProvider;
    public final Provider3<Set<ValueExecutorPair<RewardListener>>> renderRewardListenersProvider;
    public final Provider3<Set<ValueExecutorPair<RewardListener>>> rewardListenersProvider;
    public final Provider3<RewardEmitter> rewardEmitterProvider;
    public final Provider3<ValueExecutorPair<RevenueListener>> executorRevenueProvider;
    public final Provider3<ValueExecutorPair<RevenueListener>> webViewRevenueProvider;
    public final Provider3<Set<ValueExecutorPair<RevenueListener>>> renderRevenueListenersProvider;
    public final Provider3<Set<ValueExecutorPair<RevenueListener>>> revenueListenersProvider;
    public final Provider3<RevenueEmitter> revenueEmitterProvider;
    public final Provider3<ValueExecutorPair<TimeoutListener>> mediationTimeoutProvider;
    public final Provider3<Set<ValueExecutorPair<TimeoutListener>>> timeoutListenersProvider;
    public final Provider3<TimeoutMonitor> timeoutMonitorProvider;
    public final Provider3<ClickRelayListener> clickRelayProvider;
    public final Provider3<Set<ValueExecutorPair<ClickRelayListener>>> clickRelaySetProvider;
    public final Provider3<Set<ValueExecutorPair<ClickRelayListener>>> clickRelayListenersProvider;
    public final Provider3<ListenerSetHolder> clickRelayEmitterProvider;
    public final Provider3<ForwardingAdapter> adEventBridgeProvider;
    public final Provider3<Set<ValueExecutorPair<PresentationListener>>> signalPresentationListenersProvider;
    public final Provider3<Set<ValueExecutorPair<PresentationListener>>> presentationListenersProvider;
    public final Provider3<com.google.android.gms.internal.ads.u3007Oo80_2> presentationEmitterProvider;
    public final Provider3<ContentManager> contentManagerProvider;
    public final Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2> adManagerProvider;
    public final Provider3<ValueExecutorPair<UnloadListener>> unloadOnExecutorProvider;
    public final Provider3<Set<ValueExecutorPair<UnloadListener>>> unloadListenersProvider;
    public final Provider3<UnloadEmitter> unloadEmitterProvider;
    /**
     * Built last, because its factory takes nine providers assembled earlier in the constructor.
     * getSignalsSource returns its value.
     */
    public final Provider3<AdController> adControllerProvider;

    /**
     * Only wires providers together. The constructor calls get on none of them, so no emitter,
     * listener or controller is obtained while it runs. Each assignment must come after those it
     * reads, or a factory would be handed a field that is still null.
     */
    public AdsComponentImpl(AppComponent2 appComponent, AdsComponent3 adsGraph,
            com.google.android.gms.internal.ads.Ou30070880_2 details, SessionContext session) {
        component = appComponent;
        adsComponent = adsGraph;
        cache = new Utf8Decoder(5);
        // A local value that reaches the graph only through setProvider further down.
        SlotToken slotToken = new SlotToken(0);
        adDetails = details;
        sessionContext = session;
        parcelCache = new AdCache(5);
        callbackCache = new com.google.android.gms.internal.ads.u30078O0u300708OO_2(2);
        remoteConfigProvider = new ResultSupplier(details);
        Provider3<Context> appContext = adsGraph.appContextProvider;
        Provider3<ads.webview.AdViewHolder> featureFlags = appComponent.callbackProvider;
        // ads.clicks.ProviderFactory is reused across the constructor with different trailing ints
        // and inputs: 18 here, and later 4, 5, 6, 7, 8, 13, 14, 15, 16 and 19, each with its own
        // declared result type.
        Provider3 switchedConfig = new ads.clicks.ProviderFactory(appContext, remoteConfigProvider, featureFlags, 18);
        Object unset = LazyProvider.UNINITIALIZED;
        provider = !(switchedConfig instanceof LazyProvider) ? new LazyProvider<>(switchedConfig) : switchedConfig;
        SwitchingSupplier clickPair = new SwitchingSupplier(cache, provider);
        // clickPair's static type is a concrete class, so it is cast to Object; that way the
        // instanceof test compiles whatever the class hierarchy is. The double cast through raw
        // Provider3 then reaches the generic field type.
        initProvider = (Object) clickPair instanceof LazyProvider
                ? (Provider3<ValueExecutorPair<ClickListener>>) (Provider3) clickPair : new LazyProvider<>(clickPair);
        Provider3<com.google.android.gms.internal.ads.O800u3007008O_2> adService = appComponent.fileProvider;
        // Parsed settings come from the app component's fileProvider alone. The result is later
        // read under the local alias parsedSettings by the request settings and signals factories.
        ServiceFactory6 parsedSettingsFactory = new ServiceFactory6(adService, 11);
        jsonProvider = (Object) parsedSettingsFactory instanceof LazyProvider
                ? (Provider3<ParsedSettings>) (Provider3) parsedSettingsFactory : new LazyProvider<>(parsedSettingsFactory);
        // Derives the response JSON from remote config alone. This single provider is later
        // reached under three names (response, responseJson and responseProvider) by the config
        // factory and the signal-based set factories.
        ServiceFactory6 responseFactory = new ServiceFactory6(remoteConfigProvider, 12);
        responseProvider = (Object) responseFactory instanceof LazyProvider
                ? (Provider3<JSONObject>) (Provider3) responseFactory
                : new LazyProvider<>(responseFactory);
        Provider3<AdConfigParcel> apiConfig = appComponent.appScope;
        Provider3 serviceSettings = Defaults3.ZERO;
        Provider3<ParsedSettings> parsedSettings = jsonProvider;
        Provider3<JSONObject> response;
        // The inline assignment sets response here. The click set factory below copies it again
        // into responseJson, and the signal failure set reads that alias. The config combines
        // remote config, the app-scope config, the response JSON and Defaults3.ZERO.
        Provider3 configFactory = new SwitchingProvider3(remoteConfigProvider, apiConfig, response = responseProvider, serviceSettings, 0);
        configProvider = !(configFactory instanceof LazyProvider) ? new LazyProvider<>(configFactory) : configFactory;
        Provider3<Context> context = adsGraph.contextProvider;
        // Binds the context to the finished configProvider, so the config must exist first.
        // ContextBinder is reused later with 1, 2, 3, 5, 6 and 7 over quite different inputs.
        ContextBinder contextFactory = new ContextBinder(context, configProvider, 0);
        contextProvider = (Object) contextFactory instanceof LazyProvider ? contextFactory : new LazyProvider<>(contextFactory);
        Provider3 settingsDefaults = SettingsSourceHolder.INSTANCE;
        // Request settings depend on both configProvider and parsedSettings, so they can only be
        // built after those two chains.
        ads.clicks.ProviderFactory requestSettingsFactory = new ads.clicks.ProviderFactory(configProvider, parsedSettings, settingsDefaults, 4);
        settingsProvider = (Object) requestSettingsFactory instanceof LazyProvider
                ? (Provider3<RequestSettings>) (Provider3) requestSettingsFactory
                : new LazyProvider<>(requestSettingsFactory);
        Provider3<Executor> executor = appComponent.executor;
        Provider3<app.util5.Clock> usageTracker = appComponent.clockHolder;
        // Takes five inputs in this order: parsed settings, context config, app executor, request
        // settings and the app clock holder. It needs the context and settings providers above, so
        // it cannot move higher in the constructor.
        Provider3 signalsFactory = new ScheduledTaskFactory(parsedSettings, contextProvider, executor, settingsProvider, usageTracker, 1);
        signalsProvider = !(signalsFactory instanceof LazyProvider) ? new LazyProvider<>(signalsFactory) : signalsFactory;
        // One singleton executor provider. The listener pairs built from ad-local sources
        // (signals, web view, overlay handler, banner, mediation, metadata) use it, while pairs
        // built from requestInfoProvider use appComponent.executor instead.
        Provider3 sharedExecutor = EnvironmentHolder.INSTANCE;
        Provider3<JSONObject> responseJson;
        // A set provider, not a single pair. It is added to the click listener sets, so
        // signal-derived click listeners join the emitter alongside the ads component's sets.
        Provider3 adFactory = new ads.clicks.ProviderFactory(signalsProvider, sharedExecutor, responseJson = response, 6);
        adProvider = !(adFactory instanceof LazyProvider) ? new LazyProvider<>(adFactory) : adFactory;
        // Media comes from the session. Native assets read the raw mediaProvider, while
        // valuesProvider wraps it for the slot token factory.
        mediaProvider = new ValueProvider2(session);
        valuesProvider = new ValueProvider3(mediaProvider);
        // Stored without a LazyProvider. The raw cast gives a click listener pair built from the
        // local slot token and valuesProvider.
        setProvider = (Provider3<ValueExecutorPair<ClickListener>>) (Provider3) new SlotTokenFactory(slotToken,
                valuesProvider);
        int setSizeHint = CombinedSetSupplier.ZERO;
        // Each event uses two lists: one of single-pair providers and one of set providers. Their
        // capacities match the adds that follow, 2 singles and 3 sets here. Adds to the two lists
        // are interleaved, but only the order within each list is kept.
        ArrayList clickListeners = new ArrayList<>(2);
        ArrayList clickListenerSets = new ArrayList<>(3);
        clickListenerSets.add(adsGraph.clickListenerSetProvider);
        clickListenerSets.add(adsGraph.extraClickListenerSetProvider);
        clickListeners.add(initProvider);
        clickListenerSets.add(adProvider);
        clickListeners.add(setProvider);
        // Gathers the init pair and the slot-token pair with three set providers: two from the ads
        // component and the signal-derived adProvider.
        clickListenersProvider = new CombinedSetSupplier<>(clickListeners, clickListenerSets);
        // ServiceFactory6 builds each emitter from its combined listener set. Its trailing int
        // differs per product: 11 and 12 above, 19 here, and later 18, 20, 17, 21, 15, 24, 26, 29
        // and 25.
        Provider3 clickEmitterFactory = new ServiceFactory6(clickListenersProvider, 19);
        clickEmitterProvider = !(clickEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(clickEmitterFactory) : clickEmitterFactory;
        Provider3 requestInfoFactory = RequestInfoModule.INSTANCE;
        // Wrapped once and then shared. Every request-info listener pair below, and
        // getRequestSource, reads this same provider.
        requestInfoProvider = !(requestInfoFactory instanceof LazyProvider) ? new LazyProvider<>(requestInfoFactory) : requestInfoFactory;
        Provider3<Executor> lifecycleExecutor = appComponent.executor;
        // The lifecycle pair built from request info runs on the app component's executor. The
        // local executorLifecycle keeps it until the lifecycle list is built much further down.
        ServiceSupplier lifecycleFactory = new ServiceSupplier(requestInfoProvider, lifecycleExecutor, 4);
        lifecycleOnExecutorProvider = (Object) lifecycleFactory instanceof LazyProvider
                ? (Provider3<ValueExecutorPair<LifecycleListener>>) (Provider3) lifecycleFactory : new LazyProvider<>(lifecycleFactory);
        // Both this and adFormatProvider come straight from the ad details and are stored without
        // a LazyProvider.
        adRequestInfoProvider = (Provider3<AdRequestInfo>) (Provider3) new AdSignalStore(details);
        adFormatProvider = new SupplierWrapper(details);
        Provider3<TaskDatabaseHelper> urlSettings = appComponent.pageMapper;
        Provider3<MessageDispatcher3> networkState = appComponent.timerHolder;
        Provider3<ValueExecutorPair<LifecycleListener>> executorLifecycle = lifecycleOnExecutorProvider;
        Provider3<AdRequestInfo> adRequestInfo = adRequestInfoProvider;
        // The web view config combines the app's pageMapper and timerHolder with remote config and
        // the ad format, using SwitchingProvider3 with 28. That class is also used with 0 above,
        // and later with 4 for the render monitor and 5 for the timeout monitor.
        Provider3 webViewConfigFactory = new SwitchingProvider3(urlSettings, networkState, remoteConfigProvider, adFormatProvider, 28);
        webViewConfigProvider = !(webViewConfigFactory instanceof LazyProvider) ? new LazyProvider<>(webViewConfigFactory) : webViewConfigFactory;
        viewProvider = (Provider3<View>) (Provider3) new ViewFactory(session);
        Provider3<Context> webViewContext = adsGraph.contextProvider;
        Provider3<Executor> webViewExecutor = appComponent.executor;
        Provider3<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutor;
        Provider3<WebViewCache> webViewCache = adsGraph.webViewCacheProvider;
        Provider3<ClickUrlHelper2> clientInfo = appComponent.clickHelperProvider;
        Provider3<WebViewSettings> webViewSettings = adsGraph.webViewSettingsProvider;
        Provider3<Utf8Decoder> decoder = appComponent.configHolder;
        Provider3<com.google.android.gms.internal.ads.ou30070_2> signals = signalsProvider;
        // Needs the web view config and view providers built just above. It takes three executor
        // inputs: the shared executor, the app component's executor and its scheduled executor.
        Provider3 webViewAdFactory = new AdViewFactory(webViewContext, sharedExecutor, webViewExecutor, scheduledExecutor,
                adRequestInfo, remoteConfigProvider, webViewCache, webViewConfigProvider, viewProvider, clientInfo,
                webViewSettings, decoder, 0);
        webViewAdProvider = !(webViewAdFactory instanceof LazyProvider) ? new LazyProvider<>(webViewAdFactory) : webViewAdFactory;
        // The web view ad becomes a lifecycle pair on the shared executor. The local
        // webViewLifecycle holds it for the lifecycle list.
        webViewLifecycleProvider = (Provider3<ValueExecutorPair<LifecycleListener>>) (Provider3) new ContextBinder(webViewAdProvider,
                sharedExecutor, 2);
        Provider3<Context> mediationContext = adsGraph.contextProvider;
        Provider3<HandlerCarrier> adStore = appComponent.handlerCarrier;
        Provider3<RequestFactory2> cookieStore = appComponent.requestFactory2;
        Provider3<TaskDatabaseHelper> mediationUrlSettings = appComponent.pageMapper;
        // The mediation config is built from the context, the app's handler carrier, request
        // factory and pageMapper, plus ad request info and remote config.
        Provider3 mediationConfigFactory = new ListenerProviderFactory(mediationContext, adStore, cookieStore, adRequestInfo,
                remoteConfigProvider, mediationUrlSettings, 1);
        mediationConfigProvider = !(mediationConfigFactory instanceof LazyProvider) ? new LazyProvider<>(mediationConfigFactory) : mediationConfigFactory;
        Provider3<Context> loaderContext = adsGraph.contextProvider;
        Provider3<HandlerCarrier> loaderAdStore = appComponent.handlerCarrier;
        Provider3<TaskDatabaseHelper> loaderUrlSettings = appComponent.pageMapper;
        Provider3<StatusCallback> sdkInfo = appComponent.threadPool;
        Provider3<String> slotId = adsGraph.slotIdProvider;
        Provider3<ValueExecutorPair<LifecycleListener>> webViewLifecycle = webViewLifecycleProvider;
        AdHandleFactory mediationLoaderFactory;
        // The loader also takes the thread pool and the ads component's slot id. The inline
        // assignment keeps a typed local alongside the raw provider.
        Provider3 mediationLoader = mediationLoaderFactory = new AdHandleFactory(loaderContext, loaderAdStore,
                adRequestInfo, remoteConfigProvider, loaderUrlSettings, sdkInfo, slotId, 2);
        mediationLoaderProvider = !(mediationLoader instanceof LazyProvider) ? new LazyProvider<>(mediationLoader) : mediationLoader;
        // Mediation config and loader feed four listener pairs. They differ only in trailing int
        // and declared type: failure 16, impression 15, reward 14 and timeout 13, all on the
        // shared executor.
        Provider3 mediationFailureFactory = new ads.clicks.ProviderFactory(mediationConfigProvider, sharedExecutor, mediationLoaderProvider, 16);
        mediationFailureProvider = !(mediationFailureFactory instanceof LazyProvider) ? new LazyProvider<>(mediationFailureFactory) : mediationFailureFactory;
        Provider3<Executor> failureExecutor = appComponent.executor;
        // Request info on the app executor becomes a failure pair here with 3, and an overlay pair
        // with 4 just below.
        Provider3 executorFailureFactory = new SwitchingProvider2(requestInfoProvider, failureExecutor, 3);
        executorFailureProvider = !(executorFailureFactory instanceof LazyProvider) ? new LazyProvider<>(executorFailureFactory) : executorFailureFactory;
        Provider3<Executor> overlayExecutor = appComponent.executor;
        Provider3 overlayFactory = new SwitchingProvider2(requestInfoProvider, overlayExecutor, 4);
        overlayOnExecutorProvider = !(overlayFactory instanceof LazyProvider) ? new LazyProvider<>(overlayFactory) : overlayFactory;
        ArrayList overlayListeners = new ArrayList<>(1);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(adsGraph.overlayListenerSetProvider);
        overlayListeners.add(overlayOnExecutorProvider);
        // One single overlay pair plus the ads component's overlay set.
        overlayListenersProvider = new CombinedSetSupplier<>(overlayListeners, overlayListenerSets);
        // The overlay handler is built from the overlay listener set and remote config. It is then
        // wrapped as a failure pair, so the overlay chain must be finished before the failure
        // chain.
        Provider3 overlayHandlerFactory = new SwitchingProvider4(overlayListenersProvider, remoteConfigProvider, 5);
        overlayHandlerProvider = !(overlayHandlerFactory instanceof LazyProvider) ? new LazyProvider<>(overlayHandlerFactory) : overlayHandlerFactory;
        overlayFailureProvider = (Provider3<ValueExecutorPair<FailureListener>>) (Provider3) new ContextBinder(overlayHandlerProvider, sharedExecutor, 1);
        // The web view ad becomes a failure pair on the shared executor. SwitchingProvider4 is
        // reused with 5 for the overlay handler, 2 for the metadata pair and 4 for the revenue
        // pair.
        webViewFailureProvider = (Provider3<ValueExecutorPair<FailureListener>>) (Provider3) new SwitchingProvider4(webViewAdProvider, sharedExecutor, 3);
        Provider3 signalFailureFactory = new ads.clicks.ProviderFactory(signals, sharedExecutor, responseJson, 5);
        signalFailureListenersProvider = !(signalFailureFactory instanceof LazyProvider) ? new LazyProvider<>(signalFailureFactory) : signalFailureFactory;
        // Six single pairs and three sets, matching the adds that follow.
        ArrayList failureListeners = new ArrayList<>(6);
        ArrayList failureListenerSets = new ArrayList<>(3);
        // This field is the same object as the adsGraph parameter, and component is the same as
        // appComponent, so the constructor reaches the same providers under either name.
        failureListeners.add(adsComponent.failureListenerProvider);
        failureListeners.add(adsComponent.extraFailureListenerProvider);
        failureListenerSets.add(adsComponent.failureListenerSetProvider);
        failureListenerSets.add(adsComponent.extraFailureListenerSetProvider);
        failureListeners.add(mediationFailureProvider);
        failureListeners.add(executorFailureProvider);
        failureListeners.add(overlayFailureProvider);
        failureListeners.add(webViewFailureProvider);
        failureListenerSets.add(signalFailureListenersProvider);
        // Gathers the ads component's two failure listeners and two failure sets, the mediation,
        // request-info, overlay and web view pairs, and the signal-derived failure set.
        failureListenersProvider = new CombinedSetSupplier<>(failureListeners, failureListenerSets);
        ServiceFactory6 failureEmitterFactory = new ServiceFactory6(failureListenersProvider, 18);
        // The failure emitter feeds the render monitor right below, as well as failureEmitter(),
        // fullScreenAd and embeddedAd.
        failureEmitterProvider = (Object) failureEmitterFactory instanceof LazyProvider
                ? (Provider3<FailureEmitter>) (Provider3) failureEmitterFactory
                : new LazyProvider<>(failureEmitterFactory);
        Provider3<ScheduledExecutorService> renderScheduler = component.scheduledExecutor;
        // The render monitor needs the failure emitter, remote config, the app's scheduled
        // executor and the shared executor. It must be built before the render-side lifecycle,
        // reward and revenue sets.
        Provider3 renderMonitorFactory = new SwitchingProvider3(failureEmitterProvider, remoteConfigProvider, renderScheduler, sharedExecutor, 4);
        renderMonitorProvider = !(renderMonitorFactory instanceof LazyProvider) ? new LazyProvider<>(renderMonitorFactory) : renderMonitorFactory;
        // A render-derived lifecycle set. The same factory class with 0 yields the reward set
        // further down.
        renderLifecycleListenersProvider = (Provider3<Set<ValueExecutorPair<LifecycleListener>>>) (Provider3) new RenderListenerSetFactory(session,
                renderMonitorProvider, 1);
        Provider3<Context> bannerContext = adsComponent.contextProvider;
        Provider3<ScreenState> screenState = adsComponent.screenStateProvider;
        this.bannerConfigProvider = new BannerConfigFactory(session, bannerContext, screenState);
        bannerViewProvider = new BannerViewFactory(session);
        Provider3<Context> bannerServiceContext = adsComponent.contextProvider;
        Provider3<com.google.android.gms.internal.ads.O80_2> overlayService = component.loggerFactory;
        // The same defaults object is passed to both the banner factory and the native assets
        // factory.
        BannerDefaults bannerDefaults = BannerDefaultsModule.INSTANCE;
        // ProviderFactory4 builds the banner here with 4, and the native assets later with 3.
        Provider3 bannerFactory = new ProviderFactory4(this.bannerConfigProvider, bannerServiceContext, overlayService, bannerViewProvider, bannerDefaults, 4);
        bannerProvider = !(bannerFactory instanceof LazyProvider) ? new LazyProvider<>(bannerFactory) : bannerFactory;
        // The banner is paired for lifecycle events on the shared executor. getRequestSource reads
        // the same bannerProvider and pairs it with the SECONDARY executor.
        bannerLifecycleProvider = (Provider3<ValueExecutorPair<LifecycleListener>>) (Provider3) new ServiceFactory3(session,
                bannerProvider, sharedExecutor);
        // Five single pairs and three sets, matching the adds that follow.
        ArrayList lifecycleListeners = new ArrayList<>(5);
        ArrayList lifecycleListenerSets = new ArrayList<>(3);
        lifecycleListeners.add(adsComponent.lifecycleListenerProvider);
        lifecycleListenerSets.add(adsComponent.lifecycleListenerSetProvider);
        lifecycleListenerSets.add(adsComponent.extraLifecycleListenerSetProvider);
        lifecycleListeners.add(adsComponent.extraLifecycleListenerProvider);
        lifecycleListeners.add(executorLifecycle);
        lifecycleListeners.add(webViewLifecycle);
        lifecycleListenerSets.add(renderLifecycleListenersProvider);
        lifecycleListeners.add(bannerLifecycleProvider);
        // Two of the singles were built far above and held in locals. The render set depends on
        // the failure emitter, so this set can only be finished once the failure chain exists.
        lifecycleListenersProvider = new CombinedSetSupplier<>(lifecycleListeners, lifecycleListenerSets);
        ServiceFactory6 lifecycleEmitterFactory = new ServiceFactory6(lifecycleListenersProvider, 20);
        // The lifecycle emitter feeds the lifecycle tracker below, the ad controller and both ad
        // wrappers.
        lifecycleEmitterProvider = (Object) lifecycleEmitterFactory instanceof LazyProvider
                ? (Provider3<LifecycleEmitter>) (Provider3) lifecycleEmitterFactory
                : new LazyProvider<>(lifecycleEmitterFactory);
        Provider3 mediationImpressionFactory = new ads.clicks.ProviderFactory(mediationConfigProvider, sharedExecutor, mediationLoaderProvider, 15);
        mediationImpressionProvider = !(mediationImpressionFactory instanceof LazyProvider) ? new LazyProvider<>(mediationImpressionFactory) : mediationImpressionFactory;
        Provider3<Executor> impressionExecutor = component.executor;
        // Request info on the app executor becomes an impression pair through ContextBinder with
        // 3.
        Provider3 executorImpressionFactory = new ContextBinder(requestInfoProvider, impressionExecutor, 3);
        executorImpressionProvider = !(executorImpressionFactory instanceof LazyProvider) ? new LazyProvider<>(executorImpressionFactory) : executorImpressionFactory;
        // The web view ad becomes an impression pair on the shared executor. The same class with 2
        // yields the web view load pair.
        webViewImpressionProvider = (Provider3<ValueExecutorPair<ImpressionListener>>) (Provider3) new SwitchingProvider2(webViewAdProvider, sharedExecutor,
                1);
        ArrayList impressionListeners = new ArrayList<>(5);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(adsComponent.impressionListenerProvider);
        impressionListeners.add(adsComponent.extraImpressionListenerProvider);
        impressionListenerSets.add(adsComponent.impressionListenerSetProvider);
        impressionListenerSets.add(adsComponent.extraImpressionListenerSetProvider);
        impressionListeners.add(mediationImpressionProvider);
        impressionListeners.add(executorImpressionProvider);
        impressionListeners.add(webViewImpressionProvider);
        // Gathers the ads component's two impression listeners and two impression sets, plus the
        // mediation, request-info and web view pairs.
        impressionListenersProvider = new CombinedSetSupplier<>(impressionListeners, impressionListenerSets);
        // impressionEmitter() returns this emitter, and the ad controller and both ad wrappers
        // also take it.
        Provider3 impressionEmitterFactory = new ServiceFactory6(impressionListenersProvider, 17);
        impressionEmitterProvider = !(impressionEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(impressionEmitterFactory) : impressionEmitterFactory;
        Provider3<MessageDispatcher3> metadataNetwork = component.timerHolder;
        // Unlike the other chains, this builds a bare MetadataListener from remote config and the
        // timerHolder. The next line pairs it with the shared executor.
        Provider3 metadataFactory = new ContextBinder(remoteConfigProvider, metadataNetwork, 6);
        metadataListenerProvider = !(metadataFactory instanceof LazyProvider) ? new LazyProvider<>(metadataFactory) : metadataFactory;
        metadataOnExecutorProvider = (Provider3<ValueExecutorPair<MetadataListener>>) (Provider3) new SwitchingProvider4(metadataListenerProvider, sharedExecutor, 2);
        ArrayList metadataListeners = new ArrayList<>(1);
        ArrayList metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(adsComponent.metadataListenerSetProvider);
        metadataListeners.add(metadataOnExecutorProvider);
        metadataListenersProvider = new CombinedSetSupplier<>(metadataListeners, metadataListenerSets);
        // ComponentProvider3 also uses its trailing int to tell products apart: 1 here for
        // metadata, 0 for app events, 5 for the click relay and 3 for the relay set.
        Provider3 metadataEmitterFactory = new ComponentProvider3(metadataListenersProvider, 1);
        metadataEmitterProvider = !(metadataEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(metadataEmitterFactory) : metadataEmitterFactory;
        Provider3<Executor> appEventExecutor = component.executor;
        // Request info on the app executor becomes an app event pair. ContextBinder is used here
        // with 5.
        Provider3 appEventFactory = new ContextBinder(requestInfoProvider, appEventExecutor, 5);
        appEventOnExecutorProvider = !(appEventFactory instanceof LazyProvider) ? new LazyProvider<>(appEventFactory) : appEventFactory;
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(adsComponent.appEventListenerSetProvider);
        appEventListeners.add(appEventOnExecutorProvider);
        appEventListenersProvider = new CombinedSetSupplier<>(appEventListeners, appEventListenerSets);
        Provider3 appEventEmitterFactory = new ComponentProvider3(appEventListenersProvider, 0);
        // The app event emitter goes to both ad wrappers and to the ad controller.
        appEventEmitterProvider = !(appEventEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(appEventEmitterFactory) : appEventEmitterFactory;
        // Same inputs as the click pair (cache and provider), but through SwitchingProvider with
        // 1, declared as a load pair. trackerVideoProvider uses the same class with 0.
        SwitchingProvider clickLoadFactory = new SwitchingProvider(cache, provider, 1);
        clickLoadProvider = (Object) clickLoadFactory instanceof LazyProvider
                ? (Provider3<ValueExecutorPair<LoadListener>>) (Provider3) clickLoadFactory : new LazyProvider<>(clickLoadFactory);
        webViewLoadProvider = (Provider3<ValueExecutorPair<LoadListener>>) (Provider3) new SwitchingProvider2(webViewAdProvider, sharedExecutor, 2);
        Provider3<Context> nativeContext = adsComponent.contextProvider;
        Provider3<AdConfigParcel> nativeApiConfig = component.appScope;
        // Native assets need the context, media, remote config, app-scope config and banner
        // defaults. Both the native load pair and the native video pair read this one provider.
        ProviderFactory4 nativeAssetsFactory = new ProviderFactory4(nativeContext, mediaProvider, remoteConfigProvider, nativeApiConfig, bannerDefaults, 3);
        nativeAssetsProvider = (Object) nativeAssetsFactory instanceof LazyProvider ? (Provider3<NativeAdAssets>) (Provider3) nativeAssetsFactory
                : new LazyProvider<>(nativeAssetsFactory);
        // SessionListenerFactory with 0 builds the native load pair. The unload pair uses the same
        // class with 1 and an executor instead of assets.
        nativeLoadProvider = new SessionListenerFactory(session, nativeAssetsProvider, 0);
        Provider3<Context> contentContext = adsComponent.appContextProvider;
        Provider3<AdConfigParcel> contentApiConfig = component.appScope;
        Provider3<ScreenState> contentScreenState = adsComponent.screenStateProvider;
        // Stored without a LazyProvider. ServiceFactory4 is reused later with callbackCache in
        // place of the session for the content manager.
        contentLoadProvider = new ServiceFactory4(session, contentContext, contentApiConfig, remoteConfigProvider, contentScreenState);
        // Eight single pairs and three sets, matching the adds that follow.
        ArrayList loadListeners = new ArrayList<>(8);
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListeners.add(adsComponent.loadListenerProvider);
        loadListeners.add(adsComponent.secondLoadListenerProvider);
        loadListeners.add(adsComponent.thirdLoadListenerProvider);
        loadListenerSets.add(adsComponent.loadListenerSetProvider);
        loadListenerSets.add(adsComponent.secondLoadListenerSetProvider);
        loadListenerSets.add(adsComponent.thirdLoadListenerSetProvider);
        loadListeners.add(adsComponent.fourthLoadListenerProvider);
        loadListeners.add(clickLoadProvider);
        loadListeners.add(webViewLoadProvider);
        loadListeners.add(nativeLoadProvider);
        loadListeners.add(contentLoadProvider);
        // Gathers four load listeners and three load sets from the ads component, plus the click,
        // web view, native and content pairs.
        loadListenersProvider = new CombinedSetSupplier<>(loadListeners, loadListenerSets);
        // The load emitter goes to both ad wrappers and to the request coordinator in
        // getRequestSource.
        Provider3 loadEmitterFactory = new ServiceFactory6(loadListenersProvider, 21);
        loadEmitterProvider = !(loadEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(loadEmitterFactory) : loadEmitterFactory;
        // The tracker is derived from the lifecycle emitter, so the whole lifecycle chain must
        // precede the video chain.
        Provider3 lifecycleTrackerFactory = new ServiceFactory6(lifecycleEmitterProvider, 15);
        lifecycleTrackerProvider = !(lifecycleTrackerFactory instanceof LazyProvider) ? new LazyProvider<>(lifecycleTrackerFactory) : lifecycleTrackerFactory;
        // Stored without a LazyProvider. It combines cache with the lifecycle tracker to give a
        // video pair.
        trackerVideoProvider = new SwitchingProvider(cache, lifecycleTrackerProvider, 0);
        Provider3<Executor> videoExecutor = component.executor;
        // Request info on the app executor becomes a video pair. ServiceSupplier also builds the
        // lifecycle pair with 4 and the web view revenue pair with 3.
        Provider3 executorVideoFactory = new ServiceSupplier(requestInfoProvider, videoExecutor, 5);
        executorVideoProvider = !(executorVideoFactory instanceof LazyProvider) ? new LazyProvider<>(executorVideoFactory) : executorVideoFactory;
        Provider3 signalVideoFactory = new ads.clicks.ProviderFactory(signalsProvider, sharedExecutor, responseProvider, 8);
        signalVideoListenersProvider = !(signalVideoFactory instanceof LazyProvider) ? new LazyProvider<>(signalVideoFactory) : signalVideoFactory;
        nativeVideoProvider = (Provider3<ValueExecutorPair<events.VideoListener>>) (Provider3) new VideoListenerFactory(session,
                nativeAssetsProvider);
        // Three single pairs and two sets.
        ArrayList videoListeners = new ArrayList<>(3);
        ArrayList videoListenerSets = new ArrayList<>(2);
        videoListenerSets.add(adsComponent.videoListenerSetProvider);
        videoListeners.add(trackerVideoProvider);
        videoListeners.add(executorVideoProvider);
        videoListenerSets.add(signalVideoListenersProvider);
        videoListeners.add(nativeVideoProvider);
        // Gathers the tracker, request-info and native video pairs with the ads component's video
        // set and the signal-derived video set.
        videoListenersProvider = new CombinedSetSupplier<>(videoListeners, videoListenerSets);
        ServiceFactory6 videoEmitterFactory = new ServiceFactory6(videoListenersProvider, 24);
        videoEmitterProvider = (Object) videoEmitterFactory instanceof LazyProvider
                ? (Provider3<ListenerDispatcher2>) (Provider3) videoEmitterFactory
                : new LazyProvider<>(videoEmitterFactory);
        // Publisher listeners have no single pairs. The combined set is built from an empty list
        // and the ads component's publisher set only.
        List publisherListeners = Collections.emptyList();
        ArrayList publisherListenerSets = new ArrayList<>(1);
        publisherListenerSets.add(adsComponent.publisherListenerSetProvider);
        publisherListenersProvider = new CombinedSetSupplier<>(publisherListeners, publisherListenerSets);
        // ImmutableSetProvider builds the publisher emitter from the combined set, rather than a
        // numbered factory.
        Provider3 publisherEmitterFactory = new ImmutableSetProvider(publisherListenersProvider);
        publisherEmitterProvider = !(publisherEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(publisherEmitterFactory) : publisherEmitterFactory;
        Provider3 mediationRewardFactory = new ads.clicks.ProviderFactory(mediationConfigProvider, sharedExecutor, mediationLoaderProvider, 14);
        mediationRewardProvider = !(mediationRewardFactory instanceof LazyProvider) ? new LazyProvider<>(mediationRewardFactory) : mediationRewardFactory;
        renderRewardListenersProvider = new RenderListenerSetFactory(session, renderMonitorProvider, 0);
        // One single pair (mediation reward) and one set (the render-derived reward set).
        ArrayList rewardListeners = new ArrayList<>(1);
        ArrayList rewardListenerSets = new ArrayList<>(1);
        rewardListeners.add(mediationRewardProvider);
        rewardListenerSets.add(renderRewardListenersProvider);
        rewardListenersProvider = new CombinedSetSupplier<>(rewardListeners, rewardListenerSets);
        // The reward emitter goes to both ad wrappers.
        Provider3 rewardEmitterFactory = new ServiceFactory6(rewardListenersProvider, 26);
        rewardEmitterProvider = !(rewardEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(rewardEmitterFactory) : rewardEmitterFactory;
        Provider3<Executor> revenueExecutor = component.executor;
        // Request info on the app executor becomes a revenue pair. The assignment uses this, like
        // the read two lines below.
        Provider3 executorRevenueFactory = new SwitchingProvider4(requestInfoProvider, revenueExecutor, 4);
        this.executorRevenueProvider = !(executorRevenueFactory instanceof LazyProvider) ? new LazyProvider<>(executorRevenueFactory) : executorRevenueFactory;
        webViewRevenueProvider = (Provider3<ValueExecutorPair<RevenueListener>>) (Provider3) new ServiceSupplier(webViewAdProvider, sharedExecutor, 3);
        renderRevenueListenersProvider = new RevenueListenerSetFactory(session, renderMonitorProvider, 0);
        ArrayList revenueListeners = new ArrayList<>(2);
        ArrayList revenueListenerSets = new ArrayList<>(2);
        revenueListenerSets.add(adsComponent.revenueListenerSetProvider);
        revenueListeners.add(this.executorRevenueProvider);
        revenueListeners.add(webViewRevenueProvider);
        revenueListenerSets.add(renderRevenueListenersProvider);
        revenueListenersProvider = new CombinedSetSupplier<>(revenueListeners, revenueListenerSets);
        // Stored without a LazyProvider. The timeout monitor takes this emitter.
        revenueEmitterProvider = new RevenueEmitterFactory(revenueListenersProvider);
        Provider3 mediationTimeoutFactory = new ads.clicks.ProviderFactory(mediationConfigProvider, sharedExecutor, mediationLoaderProvider, 13);
        mediationTimeoutProvider = !(mediationTimeoutFactory instanceof LazyProvider) ? new LazyProvider<>(mediationTimeoutFactory) : mediationTimeoutFactory;
        ArrayList timeoutListeners = new ArrayList<>(1);
        // Timeout has no set providers. The combined set contains only the mediation timeout pair.
        List timeoutListenerSets = Collections.emptyList();
        timeoutListeners.add(mediationTimeoutProvider);
        timeoutListenersProvider = new CombinedSetSupplier<>(timeoutListeners, timeoutListenerSets);
        Provider3<ScheduledExecutorService> timeoutScheduler = component.scheduledExecutor;
        // The timeout monitor needs the revenue emitter, the timeout listeners, the shared
        // executor and the app's scheduled executor. Both ad wrappers and getRequestSource read
        // it.
        Provider3 timeoutMonitorFactory = new SwitchingProvider3(revenueEmitterProvider, timeoutListenersProvider, sharedExecutor, timeoutScheduler, 5);
        timeoutMonitorProvider = !(timeoutMonitorFactory instanceof LazyProvider) ? new LazyProvider<>(timeoutMonitorFactory) : timeoutMonitorFactory;
        // The click relay chain is built from the click emitter: relay listener, then relay set
        // (both ComponentProvider3), then combined set, then emitter (ServiceFactory6 with 29).
        // The event bridge then takes that emitter.
        Provider3 clickRelayFactory = new ComponentProvider3(clickEmitterProvider, 5);
        clickRelayProvider = !(clickRelayFactory instanceof LazyProvider) ? new LazyProvider<>(clickRelayFactory) : clickRelayFactory;
        clickRelaySetProvider = (Provider3<Set<ValueExecutorPair<ClickRelayListener>>>) (Provider3) new ComponentProvider3(clickRelayProvider, 3);
        List clickRelayListeners = Collections.emptyList();
        // No single pairs; the only set is the relay set from the line above.
        ArrayList clickRelayListenerSets = new ArrayList<>(1);
        clickRelayListenerSets.add(clickRelaySetProvider);
        clickRelayListenersProvider = new CombinedSetSupplier<>(clickRelayListeners, clickRelayListenerSets);
        Provider3 clickRelayEmitterFactory = new ServiceFactory6(clickRelayListenersProvider, 29);
        clickRelayEmitterProvider = !(clickRelayEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(clickRelayEmitterFactory) : clickRelayEmitterFactory;
        // The event bridge joins the video emitter and the click relay emitter through
        // ContextBinder with 7. getStorage returns it.
        Provider3 adEventBridgeFactory = new ContextBinder(videoEmitterProvider, clickRelayEmitterProvider, 7);
        adEventBridgeProvider = !(adEventBridgeFactory instanceof LazyProvider) ? new LazyProvider<>(adEventBridgeFactory) : adEventBridgeFactory;
        Provider3 signalPresentationFactory = new ads.clicks.ProviderFactory(signalsProvider, sharedExecutor, responseProvider, 7);
        signalPresentationListenersProvider = !(signalPresentationFactory instanceof LazyProvider) ? new LazyProvider<>(signalPresentationFactory) : signalPresentationFactory;
        // Two sets and no single pairs: the ads component's presentation set and the
        // signal-derived one.
        List presentationListeners = Collections.emptyList();
        ArrayList presentationListenerSets = new ArrayList<>(2);
        presentationListenerSets.add(adsComponent.presentationListenerSetProvider);
        presentationListenerSets.add(signalPresentationListenersProvider);
        presentationListenersProvider = new CombinedSetSupplier<>(presentationListeners, presentationListenerSets);
        Provider3<Context> presentationContext = adsComponent.appContextProvider;
        // The presentation emitter combines the app context, the presentation listeners and remote
        // config, and is handed to the ad controller.
        ads.clicks.ProviderFactory presentationEmitterFactory = new ads.clicks.ProviderFactory(presentationContext, presentationListenersProvider, remoteConfigProvider, 19);
        presentationEmitterProvider = (Object) presentationEmitterFactory instanceof LazyProvider
                ? (Provider3<com.google.android.gms.internal.ads.u3007Oo80_2>) (Provider3) presentationEmitterFactory
                : new LazyProvider<>(presentationEmitterFactory);
        Provider3<Context> contentManagerContext = adsComponent.appContextProvider;
        Provider3<AdConfigParcel> contentManagerApiConfig = component.appScope;
        Provider3<app.dispatch.TaggedDispatcher> eventClient = component.pipeProvider;
        // The content manager is built from callbackCache, the app context, the app-scope config,
        // remote config and the app's pipeProvider. It must exist before the ad manager below.
        ServiceFactory4 contentManagerFactory = new ServiceFactory4(callbackCache, contentManagerContext, contentManagerApiConfig, remoteConfigProvider, eventClient);
        contentManagerProvider = (Object) contentManagerFactory instanceof LazyProvider ? (Provider3<ContentManager>) (Provider3) contentManagerFactory
                : new LazyProvider<>(contentManagerFactory);
        Provider3<Context> adManagerContext = adsComponent.appContextProvider;
        // The ad manager needs the content manager, so the two are built in this order. Both then
        // go to the ad controller.
        ServiceFactory3 adManagerFactory = new ServiceFactory3(parcelCache, adManagerContext, contentManagerProvider);
        adManagerProvider = (Object) adManagerFactory instanceof LazyProvider
                ? (Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2>) (Provider3) adManagerFactory
                : new LazyProvider<>(adManagerFactory);
        Provider3<Executor> unloadExecutor = component.executor;
        unloadOnExecutorProvider = (Provider3<ValueExecutorPair<UnloadListener>>) (Provider3) new SessionListenerFactory(session,
                unloadExecutor, 1);
        ArrayList unloadListeners = new ArrayList<>(1);
        ArrayList unloadListenerSets = new ArrayList<>(1);
        unloadListenerSets.add(adsComponent.unloadListenerSetProvider);
        unloadListeners.add(unloadOnExecutorProvider);
        // One single pair (the session on the app executor) and the ads component's unload set.
        unloadListenersProvider = new CombinedSetSupplier<>(unloadListeners, unloadListenerSets);
        Provider3 unloadEmitterFactory = new ServiceFactory6(unloadListenersProvider, 25);
        unloadEmitterProvider = !(unloadEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(unloadEmitterFactory) : unloadEmitterFactory;
        Provider3<AdConfig> adConfig = adsComponent.adConfigProvider;
        Provider3<RequestContext> requestContext = adsComponent.requestContextProvider;
        Provider3<Executor> controllerExecutor = component.executor;
        Provider3<ClickUrlHelper2> controllerClientInfo = component.clickHelperProvider;
        Provider3<TaskDatabaseHelper> controllerUrlSettings = component.pageMapper;
        Provider3<MessageDispatcher3> controllerNetworkState = component.timerHolder;
        Provider3<RequestFactory2> controllerCookieStore = component.requestFactory2;
        Provider3<StatusCallback> controllerSdkInfo = component.threadPool;
        // The seventeen inputs are nine providers built in this constructor (the impression,
        // lifecycle, video, presentation, unload and app event emitters, signals, the ad manager
        // and the content manager) and eight from the two components.
        Provider3 adControllerFactory = new AdServiceFactory2(impressionEmitterProvider, lifecycleEmitterProvider, adConfig,
                videoEmitterProvider, requestContext, controllerExecutor, presentationEmitterProvider, signalsProvider,
                adManagerProvider, contentManagerProvider, controllerClientInfo, unloadEmitterProvider, controllerUrlSettings,
                controllerNetworkState, controllerCookieStore, controllerSdkInfo, appEventEmitterProvider, 1);
        adControllerProvider = !(adControllerFactory instanceof LazyProvider) ? new LazyProvider<>(adControllerFactory) : adControllerFactory;
    }

    @Override
    public final ImpressionEmitter impressionEmitter() {
        // Returns from the same provider that the ad controller and both ad wrappers use.
        return impressionEmitterProvider.get();
    }

    @Override
    public final AdController getSignalsSource() {
        // Returns the ad controller from the last provider the constructor built.
        return adControllerProvider.get();
    }

    @Override
    public final FullScreenAd fullScreenAd() {
        // Builds a new wrapper on each call from ten values read in a fixed order. Nine come from
        // this graph's providers, and requestContext comes from the ads component. embeddedAd
        // passes the same ten values in the same order.
        return new FullScreenAd(impressionEmitterProvider.get(), appEventEmitterProvider.get(), failureEmitterProvider.get(),
                lifecycleEmitterProvider.get(), loadEmitterProvider.get(), adsComponent.requestContextProvider.get(),
                videoEmitterProvider.get(), publisherEmitterProvider.get(), rewardEmitterProvider.get(), timeoutMonitorProvider.get());
    }

    @Override
    public final ForwardingAdapter getStorage() {
        // Returns the event bridge built from the video emitter and the click relay emitter.
        return adEventBridgeProvider.get();
    }

    @Override
    public final EmbeddedAd embeddedAd() {
        // Same ten arguments as fullScreenAd, in the same order, but a different wrapper class. A
        // new instance is built on each call.
        return new EmbeddedAd(impressionEmitterProvider.get(), appEventEmitterProvider.get(), failureEmitterProvider.get(),
                lifecycleEmitterProvider.get(), loadEmitterProvider.get(), adsComponent.requestContextProvider.get(),
                videoEmitterProvider.get(), publisherEmitterProvider.get(), rewardEmitterProvider.get(), timeoutMonitorProvider.get());
    }

    @Override
    public final ClickEmitter clickEmitter() {
        // The same click emitter that feeds the click relay chain and the request coordinator.
        return clickEmitterProvider.get();
    }

    @Override
    public final FailureEmitter failureEmitter() {
        // The same failure emitter that the render monitor was built from.
        return failureEmitterProvider.get();
    }

    @Override
    public final MetadataEmitter metadataEmitter() {
        // Comes from the metadata chain, which is made of one remote-config listener on the shared
        // executor plus the ads component's metadata set.
        return metadataEmitterProvider.get();
    }

    @Override
    public final ListenerRegistry4 getListeners() {
        // Read from the session context on each call, with no provider in between.
        return sessionContext.listeners;
    }

    @Override
    public final ListenerDispatcher2 getNetworkSource() {
        // Returns the video emitter, the same one passed to the event bridge and the ad
        // controller.
        return videoEmitterProvider.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2 getRequestSource() {
        // Builds a new request object on each call. The bundle, both listener sets, the
        // coordinator and the render emitter are constructed afresh, and the remaining parts come
        // from providers and the session. Values from adDetails are cast to their expected types,
        // so a value of the wrong type throws ClassCastException here.
        AdRequestInfo requestInfo = (AdRequestInfo) adDetails.〇O8O00oo〇;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(requestInfo);
        // The same adDetails field supplies both remoteConfig here and bundleConfig below, where
        // it is read and cast a second time.
        RemoteConfig2 remoteConfig = (RemoteConfig2) adDetails.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(remoteConfig);
        ClickEmitter clickEmitter = clickEmitterProvider.get();
        LoadEmitter loadEmitter = loadEmitterProvider.get();
        // Comes from the ads component's module config directly rather than from a provider.
        ClickTracker clickTracker = adsComponent.moduleConfig.clickTracker;
        RemoteConfig2 bundleConfig = (RemoteConfig2) adDetails.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(bundleConfig);
        String requestId = (String) adDetails.o8o0;
        RequestMetadata requestMetadata = adsComponent.requestMetadataProvider.get();
        AdFormatInfo adFormat = adDetails.〇O8();
        // The bundle pairs the remote config and request id from the ad details with the ads
        // component's request metadata and the ad format.
        RequestBundle requestBundle = new RequestBundle(bundleConfig, requestId, requestMetadata, adFormat);
        com.google.android.gms.internal.ads.u300700Oou3007_2 requestDetails = requestInfoProvider.get();
        int listenerSetSize = com.google.android.gms.internal.ads.ou3007u3007oO_2.〇oO00O;
        // A builder with size hint 2. It receives the module config's request listeners first,
        // then one more pair that binds the ads component's request listener to the PRIMARY
        // executor.
        com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 requestListenerBuilder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(2);
        requestListenerBuilder.〇〇(adsComponent.moduleConfig.requestListeners);
        RequestListener requestListener = adsComponent.requestListenerProvider.get();
        ListenerExecutor primaryExecutor = ListenerExecutors.PRIMARY;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(primaryExecutor);
        requestListenerBuilder.〇o〇0O〇0O(new ValueExecutorPair<>(requestListener, primaryExecutor));
        com.google.android.gms.internal.ads.ou3007u3007oO_2 requestListeners = requestListenerBuilder.〇00oOOo();
        RequestListenerEmitter requestListenerEmitter = new RequestListenerEmitter(requestListeners);
        // The coordinator's click and load emitters come from the same providers as the rest of
        // the graph. Only its listener emitter is specific to this call.
        RequestCoordinator coordinator = new RequestCoordinator(requestInfo, remoteConfig, clickEmitter, loadEmitter, clickTracker, requestBundle, requestDetails,
                requestListenerEmitter);
        Context context = adsComponent.appContextProvider.get();
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 mediaContent = sessionContext.mediaContent;
        // The render set joins the session's render listeners, derived from the render monitor,
        // with the banner on the SECONDARY executor. Reading the render monitor here resolves the
        // failure emitter it was built from.
        com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 renderListenerBuilder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(2);
        Set<ValueExecutorPair<RenderListener>> renderListeners = sessionContext.renderListeners(renderMonitorProvider.get());
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(renderListeners);
        renderListenerBuilder.〇〇(renderListeners);
        com.google.android.gms.internal.ads.Ou3007OOO_2 banner = bannerProvider.get();
        ListenerExecutor secondaryExecutor = ListenerExecutors.SECONDARY;
        renderListenerBuilder.〇o〇0O〇0O(new ValueExecutorPair<>(banner, secondaryExecutor));
        com.google.android.gms.internal.ads.ou3007u3007oO_2 renderListenerSet = renderListenerBuilder.〇00oOOo();
        RenderEmitter renderEmitter = new RenderEmitter(renderListenerSet);
        // Like the media content above, this is read from the session context and not from a
        // provider.
        LayoutInfo layoutInfo = sessionContext.layoutInfo;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(layoutInfo);
        // The tracker built from the lifecycle emitter, the same one that feeds
        // trackerVideoProvider.
        LifecycleTracker lifecycleTracker = lifecycleTrackerProvider.get();
        // A measurement session from the app component, the only app-level provider read in this
        // method.
        MeasurementSession measurementSession = component.measurementSessionProvider.get();
        TimeoutMonitor timeoutMonitor = timeoutMonitorProvider.get();
        // The eight parts, in this order: coordinator, context, media content, render emitter,
        // layout info, lifecycle tracker, measurement session and timeout monitor.
        return new com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2(coordinator, context, mediaContent,
                renderEmitter, layoutInfo, lifecycleTracker, measurementSession, timeoutMonitor);
    }
}
