/*
 * Builds, in one constructor, the provider graph for a single ad request and hands parts of it out
 * through four overridden methods. Listeners are built per event kind (click, impression, load,
 * visibility, app event, ad state, failure, metadata, playback, ad metadata, dismiss, reward,
 * show, signal). Each kind's listeners are gathered with providers from the request parameters
 * into a CombinedSetSupplier, which then feeds that kind's emitter provider. A few providers are
 * shared across many kinds: the task supplier, the ad view provider, the event reporter and
 * logger, and one clock. The emitters, signal providers and asset providers then feed the renderer
 * and the ad loader. The ad loader is created as an empty delegate, handed to the loaders that
 * need it, and only given its target as the constructor's last step.
 */
package ixrolin;

import ads.core.AdSettings;
import ads.core.CacheStore;
import ads.core.EventLogger;
import ads.core.EventReporter;
import ads.core.LoadListener;
import ads.core.RequestInfo;
import ads.core.ResponseDelivery;
import ads.core.AppComponent2;
import ads.core.SessionInfo;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import ads.clicks.AdRendererFactory;
import ads.clicks.ProviderFactory;
import ads.core.PlaybackListener;
import ads.core.*;
import app.dispatch.TaggedDispatcher;
import ads.core.SignalConfig;
import ads.core.Provider3;
import ads.core.LazyProvider;
import ads.core.CombinedSetSupplier;
import ads.core.AdEventForwarder;
import ads.core.AdLoader;
import ads.core.AdLoaderFactory;
import ads.core.AdViewFactory;
import ads.core.DeviceInfo;
import ads.core.RemoteConfig;
import ads.core.ResultSupplier;
import ads.core.ServiceSupplier;
import ads.core.SignalListener;
import ads.core.SignalsBundle;
import ads.core.SupplierWrapper;
import ads.core.SwitchingSupplier;
import ads.core.TaskProvider;
import ads.core.TimeSource;
import ads.core.UrlDispatcher;
import ads.core.Utf8Decoder;
import ads.core.ViewProvider;
import ads.core.AdRequestParams;
import ads.core.AdStateListener;
import ads.core.AppEventEmitter;
import ads.core.ClickEmitter;
import ads.core.ConsentState;
import ads.core.FailureEmitter;
import ads.core.ImpressionEmitter;
import ads.core.ImpressionListener;
import ads.core.LoadEmitter;
import ads.core.MetadataEmitter;
import ads.core.MetadataListener;
import ads.core.RequestTracker;
import ads.core.TaskRegistry;
import ads.core.ExceptionInfo;
import ads.core.RewardEmitter;
import ads.core.RewardListener;
import ads.core.SdkInfo;
import ads.core.SignalEmitter;
import ads.core.SignalsSource;
import ads.core.VersionInfo;
import ads.core.ListenerPair;
import ads.core.ClickListener;
import ads.core.FailureListener;

// Dependency graph of one ad request: listener sets, the emitters built on them and the ad loader.
public final class AppComponent extends BaseTaskHandler {
   /**
    * Service-level providers, such as executors, schedulers and helpers, read while wiring the
    * graph.
    */
   public final AppComponent2 serviceConfig;
   /**
    * Request-level providers that supply the extra listeners and listener sets merged into each
    * CombinedSetSupplier. The forwarder and relay factories also read requestConfiguration from
    * here.
    */
   public final AdRequestParams serviceContext;
   /**
    * One decoder instance per component, shared by switchingSupplier, decoderMetadataListener and
    * trackerPlaybackListener through the locals decoderInstance and decoderRef.
    */
   public final Utf8Decoder decoder;
   /**
    * Built from adConfiguration and passed to most factories below, including the URL dispatcher,
    * ad view, reporter, logger, app event emitter, ad state listener, renderer and request
    * tracker.
    */
   public final Provider3<RequestInfo> requestInfo;
   /**
    * Lazily wrapped client info provider. It backs both the click switching supplier and, as the
    * local clientInfo, the decoder metadata listener.
    */
   public final Provider3 providerLazy;
   public final Provider3<ListenerPair<ClickListener>> switchingSupplier;
   /**
    * Click listener set: one listener built here plus the two set providers settingsA and
    * settingsB from the request parameters.
    */
   public final Provider3<Set<ListenerPair<ClickListener>>> adapterSet;
   /**
    * Click emitter built over adapterSet. getClickEmitter returns it, and the same provider is
    * also passed into loadContext.
    */
   public final Provider3<ClickEmitter> adapterSetLazy;
   /**
    * Shared task supplier. It is read as taskSupplier and sharedTasks by the load, visibility, app
    * event, failure and playback listeners. It is read directly by loadCallbackSupplier,
    * taskRewardListener and loadContext.
    */
   public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> tokenSupplier;
   public final Provider3<ListenerPair<ImpressionListener>> loadCallbackSupplier;
   public final Provider3<ComponentPair> contextProvider;
   public final Provider3<RemoteConfig> remoteConfigSupplier;
   public final Provider3<UrlDispatcher> dispatcherProvider;
   public final Provider3<View> listenerProviderA;
   /**
    * Lazily wrapped ad view. It feeds five listeners: impression, load, visibility, metadata and
    * reward.
    */
   public final Provider3<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> adViewProvider;
   public final Provider3<ListenerPair<ImpressionListener>> viewImpressionListener;
   public final Provider3<Set<ListenerPair<ImpressionListener>>> impressionListenerSet;
   public final Provider3<ClickCallbacks> impressionEmitter;
   /**
    * Event reporter shared, together with eventLogger, by the four ProviderFactory listeners for
    * load, visibility, dismiss and show.
    */
   public final Provider3<EventReporter> eventReporter;
   public final Provider3<EventLogger> eventLogger;
   public final Provider3<ListenerPair<LoadListener>> reporterLoadListener;
   public final Provider3<ListenerPair<LoadListener>> taskLoadListener;
   public final Provider3<ListenerPair<LoadListener>> viewLoadListener;
   public final Provider3<Set<ListenerPair<LoadListener>>> loadListenerSet;
   public final Provider3<InitCallbacks> loadEmitter;
   public final Provider3<ListenerPair<VisibilityListener>> reporterVisibilityListener;
   public final Provider3<ListenerPair<VisibilityListener>> taskVisibilityListener;
   public final Provider3<ListenerPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> taskAppEventListener;
   /**
    * ConstantsHolder.DEFAULT_OPTIONS, wrapped lazily. It is used both as an app event listener
    * source and as an argument to the ad loader factory.
    */
   public final Provider3<com.google.android.gms.internal.ads.oO8oo08_2> appEventSource;
   public final Provider3<ListenerPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> sourceAppEventListener;
   public final Provider3<Set<ListenerPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> appEventListenerSet;
   public final Provider3<AppEventEmitter> appEventEmitter;
   public final Provider3<ListenerPair<VisibilityListener>> appEventVisibilityListener;
   public final Provider3<ListenerPair<VisibilityListener>> viewVisibilityListener;
   public final Provider3<Set<ListenerPair<VisibilityListener>>> visibilityListenerSet;
   public final Provider3<AdSource2> visibilityEmitter;
   public final Provider3<AdStateListener> adStateListener;
   public final Provider3<ListenerPair<AdStateListener>> adStateListenerPair;
   public final Provider3<Set<ListenerPair<AdStateListener>>> adStateListenerSet;
   public final Provider3<AdStateEmitter> adStateEmitter;
   public final Provider3<ListenerPair<FailureListener>> failureListener;
   public final Provider3<Set<ListenerPair<FailureListener>>> failureListenerSet;
   public final Provider3<LoadCallbacks> failureEmitter;
   public final Provider3<ListenerPair<MetadataListener>> decoderMetadataListener;
   public final Provider3<ListenerPair<MetadataListener>> viewMetadataListener;
   public final Provider3<Set<ListenerPair<MetadataListener>>> metadataListenerSet;
   public final Provider3<ActionBroadcaster> metadataEmitter;
   public final Provider3<ImpressionTracker> impressionTracker;
   public final Provider3<ListenerPair<PlaybackListener>> trackerPlaybackListener;
   public final Provider3<ListenerPair<PlaybackListener>> taskPlaybackListener;
   public final Provider3<Set<ListenerPair<PlaybackListener>>> playbackListenerSet;
   public final Provider3<ListenerDispatcher2> playbackEmitter;
   public final Provider3<NativeAdContent> responseInfo;
   /**
    * A constructor reference, so every get() creates a new TaskRegistry.
    */
   public final Provider3<TaskRegistry> responseMetadata;
   public final Provider3<ListenerPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>> adMetadataListener;
   public final Provider3<Set<ListenerPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> adMetadataListenerSet;
   public final Provider3<com.google.android.gms.internal.ads.OO08oo00u3007_2> adMetadataEmitter;
   public final Provider3<ListenerPair<DismissListener>> dismissListener;
   public final Provider3<Set<ListenerPair<DismissListener>>> dismissListenerSet;
   public final Provider3<ResultCallbacks> dismissEmitter;
   public final Provider3<ListenerPair<RewardListener>> taskRewardListener;
   public final Provider3<ListenerPair<RewardListener>> viewRewardListener;
   public final Provider3<Set<ListenerPair<RewardListener>>> rewardListenerSet;
   public final Provider3<RewardEmitter> rewardEmitter;
   public final Provider3<ListenerPair<TouchListener>> showListener;
   public final Provider3<Set<ListenerPair<TouchListener>>> showListenerSet;
   public final Provider3<TimedFutureTask> showEmitter;
   public final Provider3<String> adUnitId;
   public final Provider3<ExceptionInfo> requestParams;
   public final Provider3<Set<ListenerPair<SignalListener>>> signalListenerSet;
   public final Provider3<ListenerSetBroadcaster> signalEmitter;
   /**
    * Session context combining the click, metadata and signal emitters with request data. It is
    * the first argument of the ad loader factory.
    */
   public final Provider3<SessionContext> loadContext;
   /**
    * The three signal providers read fields of signalReady only when get() is called, so they
    * return whatever those fields hold at that moment.
    */
   public final Provider3<IPlaybackService> signalsSource;
   public final Provider3<ServiceProxy3> signalsFormat;
   public final Provider3<RemoteServiceProxy9> signalsMapper;
   public final Provider3<com.google.android.gms.internal.ads.u3007OO0_2> rendererFactory;
   public final Provider3<config.AdRenderer> adRenderer;
   public final Provider3<RequestTracker> requestTracker;
   public final Provider3<AssetLoader> assetLoader;
   public final Provider3<AssetStore> assetStore;
   public final Provider3<NativeAdContent> responseParser;
   public final Provider3<HandleHolder> parsedResponse;
   public final Provider3<OverlayController> adAssembler;
   /**
    * Filled in by DelegatingProvider.setDelegate at the end of the constructor. The loaders built
    * before that point already hold this same object.
    */
   public final Provider3<AdLoader> adLoader;
   public final Provider3<ActionSpec> imageLoader;
   public final Provider3<VideoLoader> videoLoader;
   public final Provider3<IconLoader> iconLoader;
   public final Provider3<ChoicesLoader> choicesLoader;
   public final Provider3<MediaLoader> mediaLoader;
   /**
    * Used without a LazyProvider wrapper. The same instance is passed straight to the ad loader
    * factory.
    */
   public final Provider3<AdSessionHolder> viewBinder;

   /**
    * service and context are dereferenced right away, so passing null for either throws
    * NullPointerException during construction. adConfiguration, responseDelivery and signalReady
    * are only captured by providers and lambdas, so a null there surfaces only when a provider
    * that reads it is called.
    */
   public AppComponent(AppComponent2 service, AdRequestParams context,
         com.google.android.gms.internal.ads.Ou30070880_2 adConfiguration, TaskWrapper2 responseDelivery,
         SignalsBundle signalReady) {
      this.serviceConfig = service;
      this.serviceContext = context;
      this.decoder = new Utf8Decoder(5);
      this.requestInfo = new ResultSupplier(adConfiguration);
      // Client info is built from the app context, requestInfo and the service session holder.
      Provider3<Context> appContext = context.contextHolder;
      Provider3<SessionInfo> preferences = service.sessionHolder;
      ProviderFactory clientInfoFactory = new ProviderFactory(appContext, this.requestInfo, preferences, 18);
      Object uninitialized = LazyProvider.UNINITIALIZED;
      // each binding is wrapped in a LazyProvider unless it already is one
      this.providerLazy = (Object) clientInfoFactory instanceof LazyProvider ? clientInfoFactory
            : new LazyProvider<>(clientInfoFactory);
      // Switching supplier over the shared decoder and the client info provider, giving the single
      // click listener pair.
      Provider3 switchingFactory = new SwitchingSupplier(this.decoder, this.providerLazy);
      this.switchingSupplier = !(switchingFactory instanceof LazyProvider) ? new LazyProvider<>(switchingFactory) : switchingFactory;
      int setSize = CombinedSetSupplier.ZERO;
      // The two lists are the inputs of CombinedSetSupplier. The first takes providers of single
      // listener pairs and the second takes set providers. The constructor arguments are only
      // initial capacities, here 1 and 2.
      ArrayList clickProviders = new ArrayList<>(1);
      ArrayList clickSetProviders = new ArrayList<>(2);
      clickSetProviders.add(context.settingsA);
      clickSetProviders.add(context.settingsB);
      clickProviders.add(this.switchingSupplier);
      this.adapterSet = new CombinedSetSupplier<>(clickProviders, clickSetProviders);
      // Click emitter over the combined click set, wrapped lazily below like most bindings.
      Provider3 clickEmitterFactory = new ServiceFactory6(this.adapterSet, 19);
      this.adapterSetLazy = !(clickEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(clickEmitterFactory) : clickEmitterFactory;
      // Becomes tokenSupplier, the task provider shared by many listeners below.
      Provider3 taskProvider = new SwitchingSupplier2(2);
      this.tokenSupplier = (Object) taskProvider instanceof LazyProvider
            ? (Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2>) (Provider3) taskProvider
            : new LazyProvider<>(taskProvider);
      Provider3<Executor> executor = service.executor;
      // Pairs the shared task supplier with the service executor. The result enters the impression
      // set as taskImpressionListener.
      Provider3 loadCallbackFactory = new ServiceSupplier(this.tokenSupplier, executor, 4);
      this.loadCallbackSupplier = !(loadCallbackFactory instanceof LazyProvider) ? new LazyProvider<>(loadCallbackFactory) : loadCallbackFactory;
      this.contextProvider = new AdSignalStore(adConfiguration);
      this.remoteConfigSupplier = new SupplierWrapper(adConfiguration);
      Provider3<TaskDatabaseHelper> timeSource = service.pageMapper;
      Provider3<MessageDispatcher3> deviceInfo = service.timerHolder;
      // These locals are aliases of the same provider objects, not copies, so anything wired
      // through them shares the fields' instances.
      Provider3<ComponentPair> adSettings = this.contextProvider;
      Provider3<ListenerPair<ImpressionListener>> taskImpressionListener = this.loadCallbackSupplier;
      Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> taskSupplier = this.tokenSupplier;
      Provider3 clientInfo = this.providerLazy;
      // URL dispatcher built from the service page mapper and timer holder, requestInfo and
      // remoteConfigSupplier. It is later fed into the ad view factory.
      Provider3 urlDispatcherFactory = new SwitchingProvider3(timeSource, deviceInfo, this.requestInfo, this.remoteConfigSupplier, 28);
      this.dispatcherProvider = !(urlDispatcherFactory instanceof LazyProvider) ? new LazyProvider<>(urlDispatcherFactory) : urlDispatcherFactory;
      this.listenerProviderA = (Provider3<View>) (Provider3) new ViewHolderProvider(responseDelivery);
      Provider3<Context> viewContext = context.context;
      // One clock object is reused as the second argument of most view, reporter and emitter
      // binders below.
      Provider3 clock = EnvironmentHolder.INSTANCE;
      Provider3<Executor> viewExecutor = service.executor;
      Provider3<ScheduledExecutorService> scheduler = service.scheduledExecutor;
      Provider3<AdSettingsHolder> viewTracker = context.settingsHolder;
      Provider3<ClickUrlHelper2> performanceMonitor = service.clickHelperProvider;
      Provider3<DisplayInfo> screenInfo = context.displayHolder;
      // This is the service intentProvider, not this.decoder. The ad view factory receives the
      // service's provider.
      Provider3<Utf8Decoder> decoderProvider = service.intentProvider;
      Utf8Decoder decoderInstance = this.decoder;
      Provider3<RequestInfo> requestInfoProvider = this.requestInfo;
      // The ad view factory takes twelve providers plus a trailing 0. It draws on context, clock,
      // executors, settings, requestInfo, the URL dispatcher, the response view holder, click
      // helper, display info and the service intent provider.
      Provider3 adViewFactory = new AdViewFactory(viewContext, clock, viewExecutor, scheduler, adSettings, this.requestInfo, viewTracker, this.dispatcherProvider, this.listenerProviderA, performanceMonitor, screenInfo, decoderProvider, 0);
      this.adViewProvider = !(adViewFactory instanceof LazyProvider) ? new LazyProvider<>(adViewFactory) : adViewFactory;
      // Bound with clock and not wrapped in LazyProvider.
      this.viewImpressionListener = (Provider3<ListenerPair<ImpressionListener>>) (Provider3) new ContextBinder(this.adViewProvider, clock, 2);
      // Impression set: three single providers (settingsC from context, the task-based listener
      // and the view listener) and two set providers (settingsD and settingsE).
      ArrayList impressionProviders = new ArrayList<>(3);
      ArrayList impressionSetProviders = new ArrayList<>(2);
      impressionProviders.add(context.settingsC);
      impressionSetProviders.add(context.settingsD);
      impressionSetProviders.add(context.settingsE);
      impressionProviders.add(taskImpressionListener);
      impressionProviders.add(this.viewImpressionListener);
      this.impressionListenerSet = new CombinedSetSupplier<>(impressionProviders, impressionSetProviders);
      Provider3 impressionEmitterFactory = new ServiceFactory6(this.impressionListenerSet, 20);
      this.impressionEmitter = !(impressionEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(impressionEmitterFactory) : impressionEmitterFactory;
      Provider3<Context> reporterContext = context.context;
      Provider3<HandlerCarrier> appInfo = service.handlerCarrier;
      Provider3<RequestFactory2> sdkInfo = service.requestFactory2;
      Provider3<TaskDatabaseHelper> reporterTimeSource = service.pageMapper;
      // Reporter built from context, the service handler carrier and request factory, adSettings,
      // requestInfo and the page mapper.
      Provider3 reporterFactory = new ListenerProviderFactory(reporterContext, appInfo, sdkInfo, adSettings, requestInfoProvider, reporterTimeSource, 1);
      this.eventReporter = !(reporterFactory instanceof LazyProvider) ? new LazyProvider<>(reporterFactory) : reporterFactory;
      Provider3<Context> loggerContext = context.context;
      Provider3<HandlerCarrier> loggerAppInfo = service.handlerCarrier;
      Provider3<TaskDatabaseHelper> loggerTimeSource = service.pageMapper;
      Provider3<StatusCallback> sessionInfo = service.threadPool;
      Provider3<String> requestId = context.adRequestKey;
      AdHandleFactory loggerFactory;
      // The logger additionally takes the service threadPool and the request key. It is held both
      // in the local and in the factory variable before being wrapped.
      AdHandleFactory createdLoggerFactory = loggerFactory = new AdHandleFactory(loggerContext, loggerAppInfo, adSettings, requestInfoProvider, loggerTimeSource, sessionInfo, requestId, 2);
      this.eventLogger = (Object) createdLoggerFactory instanceof LazyProvider
            ? (Provider3<EventLogger>) (Provider3) createdLoggerFactory : new LazyProvider<>(createdLoggerFactory);
      // Reporter and logger are combined with clock into a load listener. Dismiss, show and
      // visibility listeners are built the same way with other trailing numbers.
      Provider3 reporterLoadFactory = new ProviderFactory(this.eventReporter, clock, this.eventLogger, 15);
      this.reporterLoadListener = !(reporterLoadFactory instanceof LazyProvider) ? new LazyProvider<>(reporterLoadFactory) : reporterLoadFactory;
      Provider3<Executor> loadExecutor = service.executor;
      Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> sharedTasks;
      // sharedTasks is assigned inside the argument list, before ContextBinder is constructed. It
      // holds the same provider as tokenSupplier and is reused by later task-based listeners.
      Provider3 taskLoadFactory = new ContextBinder(sharedTasks = taskSupplier, loadExecutor, 3);
      this.taskLoadListener = !(taskLoadFactory instanceof LazyProvider) ? new LazyProvider<>(taskLoadFactory) : taskLoadFactory;
      this.viewLoadListener = (Provider3<ListenerPair<LoadListener>>) (Provider3) new SwitchingProvider2(this.adViewProvider, clock, 1);
      // Load set: five single providers (eventsA and eventsB from context, then the reporter, task
      // and view listeners) and two set providers (eventsC and eventsD).
      ArrayList loadProviders = new ArrayList<>(5);
      ArrayList loadSetProviders = new ArrayList<>(2);
      loadProviders.add(context.eventsA);
      loadProviders.add(context.eventsB);
      loadSetProviders.add(context.eventsC);
      loadSetProviders.add(context.eventsD);
      loadProviders.add(this.reporterLoadListener);
      loadProviders.add(this.taskLoadListener);
      loadProviders.add(this.viewLoadListener);
      this.loadListenerSet = new CombinedSetSupplier<>(loadProviders, loadSetProviders);
      // Load emitter over the combined load set. It is later given to the renderer factory and to
      // both event forwarders.
      Provider3 loadEmitterFactory = new ServiceFactory6(this.loadListenerSet, 17);
      this.loadEmitter = !(loadEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(loadEmitterFactory) : loadEmitterFactory;
      Provider3 reporterVisibilityFactory = new ProviderFactory(this.eventReporter, clock, this.eventLogger, 16);
      this.reporterVisibilityListener = !(reporterVisibilityFactory instanceof LazyProvider) ? new LazyProvider<>(reporterVisibilityFactory) : reporterVisibilityFactory;
      Provider3<Executor> visibilityExecutor = service.executor;
      // The visibility and app event task listeners both reuse sharedTasks with the service
      // executor.
      Provider3 taskVisibilityFactory = new SwitchingProvider2(sharedTasks, visibilityExecutor, 3);
      this.taskVisibilityListener = !(taskVisibilityFactory instanceof LazyProvider) ? new LazyProvider<>(taskVisibilityFactory) : taskVisibilityFactory;
      Provider3<Executor> appEventExecutor = service.executor;
      Provider3 taskAppEventFactory = new SwitchingProvider2(sharedTasks, appEventExecutor, 4);
      this.taskAppEventListener = !(taskAppEventFactory instanceof LazyProvider) ? new LazyProvider<>(taskAppEventFactory) : taskAppEventFactory;
      Provider3 appEventInstance = ads.core.ConstantsHolder.DEFAULT_OPTIONS;
      this.appEventSource = !(appEventInstance instanceof LazyProvider) ? new LazyProvider<>(appEventInstance) : appEventInstance;
      // Binds appEventSource with clock into a listener pair, used without a lazy wrapper.
      this.sourceAppEventListener = (Provider3<ListenerPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>) (Provider3) new ContextBinder(this.appEventSource,
            clock, 9);
      // App event set: the task listener and the source listener as single providers, plus
      // clientSettings as the one set provider.
      ArrayList appEventProviders = new ArrayList<>(2);
      ArrayList appEventSetProviders = new ArrayList<>(1);
      appEventSetProviders.add(context.clientSettings);
      appEventProviders.add(this.taskAppEventListener);
      appEventProviders.add(this.sourceAppEventListener);
      this.appEventListenerSet = new CombinedSetSupplier<>(appEventProviders, appEventSetProviders);
      Provider3<RequestInfo> requestInfoRef;
      // requestInfoRef is another alias of requestInfo, read again by the ad state listener.
      Provider3 appEventEmitterFactory = new SwitchingProvider4(this.appEventListenerSet, requestInfoRef = requestInfoProvider, 5);
      this.appEventEmitter = !(appEventEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(appEventEmitterFactory) : appEventEmitterFactory;
      // Wraps the app event emitter as a visibility listener. The visibility set therefore depends
      // on the whole app event chain being built first.
      this.appEventVisibilityListener = (Provider3<ListenerPair<VisibilityListener>>) (Provider3) new ContextBinder(this.appEventEmitter, clock, 1);
      this.viewVisibilityListener = (Provider3<ListenerPair<VisibilityListener>>) (Provider3) new SwitchingProvider4(this.adViewProvider, clock, 3);
      // Visibility set: six single providers (adsA and adsB from context, then the reporter, task,
      // app event and view listeners) and two set providers (adsC and adsD).
      ArrayList visibilityProviders = new ArrayList<>(6);
      // Kept as a local and later reassigned to reporterRef for the dismiss and show listeners.
      Provider3<EventReporter> reporter = this.eventReporter;
      ArrayList visibilitySetProviders = new ArrayList<>(2);
      visibilityProviders.add(context.adsA);
      visibilityProviders.add(context.adsB);
      visibilitySetProviders.add(context.adsC);
      visibilitySetProviders.add(context.adsD);
      visibilityProviders.add(this.reporterVisibilityListener);
      visibilityProviders.add(this.taskVisibilityListener);
      visibilityProviders.add(this.appEventVisibilityListener);
      visibilityProviders.add(this.viewVisibilityListener);
      this.visibilityListenerSet = new CombinedSetSupplier<>(visibilityProviders, visibilitySetProviders);
      // Visibility emitter, passed to the renderer factory and both event forwarders.
      Provider3 visibilityEmitterFactory = new ServiceFactory6(this.visibilityListenerSet, 18);
      this.visibilityEmitter = !(visibilityEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(visibilityEmitterFactory) : visibilityEmitterFactory;
      Provider3<MessageDispatcher3> stateDeviceInfo = service.timerHolder;
      // The ad state listener combines requestInfo with the service timer holder. It is then
      // paired with clock as the only single provider of its set.
      Provider3 adStateFactory = new ContextBinder(requestInfoRef, stateDeviceInfo, 6);
      this.adStateListener = !(adStateFactory instanceof LazyProvider) ? new LazyProvider<>(adStateFactory) : adStateFactory;
      this.adStateListenerPair = (Provider3<ListenerPair<AdStateListener>>) (Provider3) new SwitchingProvider4(this.adStateListener, clock, 2);
      ArrayList adStateProviders = new ArrayList<>(1);
      ArrayList adStateSetProviders = new ArrayList<>(1);
      // urlTest is the ad state set's only set provider.
      adStateSetProviders.add(context.urlTest);
      adStateProviders.add(this.adStateListenerPair);
      this.adStateListenerSet = new CombinedSetSupplier<>(adStateProviders, adStateSetProviders);
      Provider3 adStateEmitterFactory = new ComponentProvider3(this.adStateListenerSet, 1);
      this.adStateEmitter = !(adStateEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(adStateEmitterFactory) : adStateEmitterFactory;
      Provider3<Executor> failureExecutor = service.executor;
      // Failure listener: sharedTasks with the service executor. Its set adds only
      // context.signalTest.
      Provider3 failureFactory = new ContextBinder(sharedTasks, failureExecutor, 5);
      this.failureListener = !(failureFactory instanceof LazyProvider) ? new LazyProvider<>(failureFactory) : failureFactory;
      ArrayList failureProviders = new ArrayList<>(1);
      ArrayList failureSetProviders = new ArrayList<>(1);
      failureSetProviders.add(context.signalTest);
      failureProviders.add(this.failureListener);
      this.failureListenerSet = new CombinedSetSupplier<>(failureProviders, failureSetProviders);
      // Failure emitter built through ComponentProvider3 rather than ServiceFactory6. It is passed
      // to the renderer and the forwarders.
      Provider3 failureEmitterFactory = new ComponentProvider3(this.failureListenerSet, 0);
      this.failureEmitter = !(failureEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(failureEmitterFactory) : failureEmitterFactory;
      Utf8Decoder decoderRef;
      // decoderRef is the same instance as this.decoder. It is reused below for the playback
      // listener.
      Provider3 decoderMetadataFactory = new SwitchingProvider(decoderRef = decoderInstance, clientInfo, 1);
      this.decoderMetadataListener = !(decoderMetadataFactory instanceof LazyProvider) ? new LazyProvider<>(decoderMetadataFactory) : decoderMetadataFactory;
      this.viewMetadataListener = (Provider3<ListenerPair<MetadataListener>>) (Provider3) new SwitchingProvider2(this.adViewProvider, clock,
            2);
      // Metadata set: six single providers (pageA, pageB, pageC and pageG from context, then the
      // decoder and view listeners) and three set providers (pageD, pageE and pageF).
      ArrayList metadataProviders = new ArrayList<>(6);
      ArrayList metadataSetProviders = new ArrayList<>(3);
      metadataProviders.add(context.pageA);
      metadataProviders.add(context.pageB);
      metadataProviders.add(context.pageC);
      metadataSetProviders.add(context.pageD);
      metadataSetProviders.add(context.pageE);
      metadataSetProviders.add(context.pageF);
      metadataProviders.add(context.pageG);
      metadataProviders.add(this.decoderMetadataListener);
      metadataProviders.add(this.viewMetadataListener);
      this.metadataListenerSet = new CombinedSetSupplier<>(metadataProviders, metadataSetProviders);
      // Metadata emitter, shared by loadContext and both event forwarders.
      ServiceFactory6 metadataEmitterFactory = new ServiceFactory6(this.metadataListenerSet, 21);
      this.metadataEmitter = (Object) metadataEmitterFactory instanceof LazyProvider
            ? (Provider3<ActionBroadcaster>) (Provider3) metadataEmitterFactory
            : new LazyProvider<>(metadataEmitterFactory);
      // The impression tracker is built on impressionEmitter. The playback listener below
      // therefore depends on the impression chain.
      Provider3 impressionTrackerFactory = new ServiceFactory6(this.impressionEmitter, 15);
      this.impressionTracker = !(impressionTrackerFactory instanceof LazyProvider) ? new LazyProvider<>(impressionTrackerFactory) : impressionTrackerFactory;
      // Pairs the shared decoder with the impression tracker. It is not lazily wrapped.
      this.trackerPlaybackListener = new SwitchingProvider(decoderRef, this.impressionTracker, 0);
      Provider3<Executor> playbackExecutor = this.serviceConfig.executor;
      // Task playback listener: sharedTasks with the service executor.
      Provider3 taskPlaybackFactory = new ServiceSupplier(sharedTasks, playbackExecutor, 5);
      this.taskPlaybackListener = !(taskPlaybackFactory instanceof LazyProvider) ? new LazyProvider<>(taskPlaybackFactory) : taskPlaybackFactory;
      ArrayList playbackProviders = new ArrayList<>(2);
      ArrayList playbackSetProviders = new ArrayList<>(1);
      // sizeTest is the playback set's only set provider.
      playbackSetProviders.add(this.serviceContext.sizeTest);
      playbackProviders.add(this.trackerPlaybackListener);
      playbackProviders.add(this.taskPlaybackListener);
      this.playbackListenerSet = new CombinedSetSupplier<>(playbackProviders, playbackSetProviders);
      Provider3 playbackEmitterFactory = new ServiceFactory6(this.playbackListenerSet, 24);
      this.playbackEmitter = !(playbackEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(playbackEmitterFactory) : playbackEmitterFactory;
      // Response content derived from responseDelivery. It feeds the response parser, assembler,
      // each media loader and the ad loader factory.
      this.responseInfo = new ValueSupplier10(responseDelivery);
      this.responseMetadata = TaskRegistry::new;
      Provider3<Executor> metadataExecutor = this.serviceConfig.executor;
      // Binds signalReady, a fresh TaskRegistry per get() and the service executor into an ad
      // metadata listener.
      this.adMetadataListener = new ListenerBindingFactory(signalReady, this.responseMetadata, metadataExecutor);
      ArrayList adMetadataProviders = new ArrayList<>(1);
      ArrayList adMetadataSetProviders = new ArrayList<>(1);
      adMetadataSetProviders.add(this.serviceContext.dataTest);
      adMetadataProviders.add(this.adMetadataListener);
      this.adMetadataListenerSet = new CombinedSetSupplier<>(adMetadataProviders, adMetadataSetProviders);
      // The ad metadata emitter is built from the combined set through ImmutableSetProvider.
      Provider3 adMetadataEmitterFactory = new ImmutableSetProvider(this.adMetadataListenerSet);
      this.adMetadataEmitter = !(adMetadataEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(adMetadataEmitterFactory) : adMetadataEmitterFactory;
      Provider3<EventReporter> reporterRef;
      // reporterRef is the same eventReporter provider, and it is reused for the show listener
      // below.
      Provider3 dismissFactory = new ProviderFactory(reporterRef = reporter, clock, this.eventLogger, 14);
      this.dismissListener = !(dismissFactory instanceof LazyProvider) ? new LazyProvider<>(dismissFactory) : dismissFactory;
      ArrayList dismissProviders = new ArrayList<>(1);
      // With an empty set list, the dismiss set holds only the providers of dismissProviders, here
      // just one listener.
      List dismissSetProviders = Collections.emptyList();
      dismissProviders.add(this.dismissListener);
      this.dismissListenerSet = new CombinedSetSupplier<>(dismissProviders, dismissSetProviders);
      Provider3 dismissEmitterFactory = new ServiceFactory6(this.dismissListenerSet, 26);
      this.dismissEmitter = !(dismissEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(dismissEmitterFactory) : dismissEmitterFactory;
      Provider3<Executor> rewardExecutor = this.serviceConfig.executor;
      // Reads tokenSupplier directly. It is the same provider as sharedTasks.
      Provider3 taskRewardFactory = new SwitchingProvider4(this.tokenSupplier, rewardExecutor, 4);
      this.taskRewardListener = !(taskRewardFactory instanceof LazyProvider) ? new LazyProvider<>(taskRewardFactory) : taskRewardFactory;
      // View reward listener from the ad view and clock, without a lazy wrapper.
      this.viewRewardListener = (Provider3<ListenerPair<RewardListener>>) (Provider3) new ServiceSupplier(this.adViewProvider, clock, 3);
      ArrayList rewardProviders = new ArrayList<>(2);
      ArrayList rewardSetProviders = new ArrayList<>(1);
      rewardSetProviders.add(this.serviceContext.scrollTest);
      rewardProviders.add(this.taskRewardListener);
      rewardProviders.add(this.viewRewardListener);
      this.rewardListenerSet = new CombinedSetSupplier<>(rewardProviders, rewardSetProviders);
      // The reward emitter is a SetSupplier over the reward set, used as built. It is an input to
      // the show emitter.
      this.rewardEmitter = new SetSupplier((Provider3) this.rewardListenerSet);
      Provider3 showFactory = new ProviderFactory(reporterRef, clock, this.eventLogger, 13);
      this.showListener = !(showFactory instanceof LazyProvider) ? new LazyProvider<>(showFactory) : showFactory;
      ArrayList showProviders = new ArrayList<>(1);
      // As with dismiss, no set providers are merged into the show set.
      List showSetProviders = Collections.emptyList();
      showProviders.add(this.showListener);
      this.showListenerSet = new CombinedSetSupplier<>(showProviders, showSetProviders);
      Provider3<ScheduledExecutorService> showScheduler = this.serviceConfig.scheduledExecutor;
      // The show emitter combines the reward emitter, the show listener set, clock and the service
      // scheduler.
      Provider3 showEmitterFactory = new SwitchingProvider3(this.rewardEmitter, this.showListenerSet, clock, showScheduler, 5);
      this.showEmitter = !(showEmitterFactory instanceof LazyProvider) ? new LazyProvider<>(showEmitterFactory) : showEmitterFactory;
      this.adUnitId = new StringHolder(adConfiguration);
      Provider3<TaskSettings> consentState = this.serviceContext.taskSource;
      // Request parameters are built from requestInfo, the ad unit id, the request taskSource and
      // remoteConfigSupplier. They then go into loadContext.
      this.requestParams = new ExceptionHolder(this.requestInfo, this.adUnitId, consentState, this.remoteConfigSupplier);
      // Signal set: context.logA as the single provider and context.logTest as the set provider.
      ArrayList signalProviders = new ArrayList<>(1);
      ArrayList signalSetProviders = new ArrayList<>(1);
      signalSetProviders.add(this.serviceContext.logTest);
      signalProviders.add(this.serviceContext.logA);
      this.signalListenerSet = new CombinedSetSupplier<>(signalProviders, signalSetProviders);
      this.signalEmitter = new LogBuilderHolder(this.signalListenerSet);
      Provider3<RequestListener> targetingInfo = this.serviceContext.listenerSource;
      // The session context takes eight providers. These are contextProvider, requestInfo, the
      // click emitter, the metadata emitter, the request listener source, request params, the task
      // supplier and the signal emitter.
      this.loadContext = new SessionContextFactory(this.contextProvider, this.requestInfo, this.adapterSetLazy, this.metadataEmitter, targetingInfo, this.requestParams, this.tokenSupplier, this.signalEmitter);
      this.signalsSource = () -> signalReady.third;
      this.signalsFormat = () -> signalReady.first;
      this.signalsMapper = () -> signalReady.second;
      Provider3<Context> rendererContext = this.serviceContext.contextHolder;
      Provider3<AdConfigParcel> workerPool = this.serviceConfig.appScope;
      Provider3<SessionContext> loadContextRef = this.loadContext;
      Provider3<AdSettings> versionInfo = this.serviceContext.settingsHolder2;
      // The renderer factory takes the three signalReady lambdas, the visibility, load and failure
      // emitters, context, requestInfo, the app scope and settings.
      Provider3 adRendererFactory = new AdRendererFactory(this.signalsSource, this.signalsFormat, this.signalsMapper, this.visibilityEmitter,
            this.loadEmitter, this.failureEmitter, rendererContext, this.requestInfo, workerPool, versionInfo, 2);
      this.rendererFactory = !(adRendererFactory instanceof LazyProvider) ? new LazyProvider<>(adRendererFactory) : adRendererFactory;
      // The renderer provider binds signalReady with the lazily wrapped renderer factory.
      this.adRenderer = (Provider3<config.AdRenderer>) (Provider3) new ContextBinder2(signalReady, this.rendererFactory);
      ComponentProvider3 requestTrackerFactory = new ComponentProvider3(this.requestInfo, 8);
      this.requestTracker = (Object) requestTrackerFactory instanceof LazyProvider ? (Provider3<RequestTracker>) (Provider3) requestTrackerFactory
            : new LazyProvider<>(requestTrackerFactory);
      // Two asset providers over the same signalReady, distinguished only by their trailing
      // number.
      this.assetLoader = new AssetSupplier(signalReady, 0);
      this.assetStore = (Provider3<AssetStore>) (Provider3) new AssetSupplier(signalReady, 1);
      // The parser reads responseInfo. Its output is wrapped through ComponentProvider3 and a lazy
      // provider into parsedResponse.
      this.responseParser = new SessionProvider(this.responseInfo);
      ComponentProvider3 parsedResponseFactory = new ComponentProvider3(this.responseParser, 7);
      this.parsedResponse = (Object) parsedResponseFactory instanceof LazyProvider
            ? (Provider3<HandleHolder>) (Provider3) parsedResponseFactory : new LazyProvider<>(parsedResponseFactory);
      Provider3<AdSettings> signalConfig = this.serviceContext.networkSource;
      Provider3<AdSettings> assemblerVersionInfo = this.serviceContext.settingsHolder2;
      Provider3<Executor> assemblerExecutor = this.serviceConfig.executor;
      // The assembler joins network and settings sources, the request tracker, response content,
      // both asset providers, the executor, clock and the parsed response.
      this.adAssembler = new NetworkClientFactory(signalConfig, assemblerVersionInfo, this.requestTracker, this.responseInfo, this.assetLoader, this.assetStore, assemblerExecutor, (Provider3) clock,
            this.parsedResponse);
      // the loaders below depend on the ad loader, so it is bound through a delegate that is set last
      this.adLoader = new DelegatingProvider<>();
      // The image, video and icon loaders share adUnitId, the adLoader delegate and responseInfo,
      // differing only in their trailing number.
      ProviderFactory imageLoaderFactory = new ProviderFactory(this.adUnitId, this.adLoader, this.responseInfo,
            23);
      this.imageLoader = (Object) imageLoaderFactory instanceof LazyProvider
            ? (Provider3<ActionSpec>) (Provider3) imageLoaderFactory
            : new LazyProvider<>(imageLoaderFactory);
      ProviderFactory videoLoaderFactory = new ProviderFactory(this.adUnitId, this.adLoader, this.responseInfo,
            22);
      this.videoLoader = (Object) videoLoaderFactory instanceof LazyProvider
            ? (Provider3<VideoLoader>) (Provider3) videoLoaderFactory : new LazyProvider<>(videoLoaderFactory);
      ProviderFactory iconLoaderFactory = new ProviderFactory(this.adUnitId, this.adLoader, this.responseInfo,
            24);
      this.iconLoader = (Object) iconLoaderFactory instanceof LazyProvider
            ? (Provider3<IconLoader>) (Provider3) iconLoaderFactory
            : new LazyProvider<>(iconLoaderFactory);
      // The choices loader takes the adLoader delegate and responseInfo.
      SwitchingProvider4 choicesLoaderFactory = new SwitchingProvider4(this.adLoader, this.responseInfo, 6);
      this.choicesLoader = (Object) choicesLoaderFactory instanceof LazyProvider ? (Provider3<ChoicesLoader>) (Provider3) choicesLoaderFactory
            : new LazyProvider<>(choicesLoaderFactory);
      Provider3<Context> mediaContext = this.serviceContext.context;
      Provider3<OverlayController> assembler = this.adAssembler;
      // The media loader additionally needs the assembler and the context.
      SwitchingProvider3 mediaLoaderFactory = new SwitchingProvider3(mediaContext, this.responseInfo, this.adAssembler, this.adLoader, 9);
      this.mediaLoader = (Object) mediaLoaderFactory instanceof LazyProvider ? (Provider3<MediaLoader>) (Provider3) mediaLoaderFactory
            : new LazyProvider<>(mediaLoaderFactory);
      Provider3<Context> binderContext = this.serviceContext.context;
      Provider3<AdSettings> binderVersionInfo = this.serviceContext.settingsHolder2;
      AdSessionFactory viewBinderFactory;
      // The same AdSessionFactory object is stored in the field and passed to the ad loader
      // factory as viewBinderFactory.
      this.viewBinder = viewBinderFactory = new AdSessionFactory(responseDelivery, binderContext, binderVersionInfo);
      Provider3<Executor> loaderExecutor = this.serviceConfig.executor;
      Provider3<AdsStatus> adOptions = this.serviceContext.adsStatus;
      Provider3<ClickUrlHelper2> loaderPerformanceMonitor = this.serviceConfig.clickHelperProvider;
      Provider3<AdConfigParcel> loaderWorkerPool = this.serviceConfig.appScope;
      Provider3<Context> loaderContext = this.serviceContext.context;
      Provider3<AdsUtil> cacheStore = this.serviceConfig.adsUtilProvider;
      // The ad loader factory takes nineteen providers, including all five loaders that themselves
      // hold the adLoader delegate. This cycle is why the delegate exists.
      Provider3 adLoaderFactory = new ViewabilityTrackerFactory(loadContextRef, loaderExecutor, this.responseInfo, this.adRenderer, assembler, this.requestTracker, adOptions, this.imageLoader,
            this.videoLoader, this.iconLoader, this.choicesLoader, this.mediaLoader, viewBinderFactory, loaderPerformanceMonitor, loaderWorkerPool, loaderContext, this.parsedResponse, this.appEventSource, cacheStore);
      // Closes the cycle. The delegate gets the lazily wrapped factory only after every loader
      // holding it has been built.
      DelegatingProvider.setDelegate(this.adLoader, !(adLoaderFactory instanceof LazyProvider) ? new LazyProvider<>(adLoaderFactory) : adLoaderFactory);
   }

   /**
    * Calls get() on ten providers in a fixed order: load, failure, visibility, impression,
    * metadata, request configuration, playback, ad metadata, dismiss and show. createAdEventRelay
    * uses the same order.
    */
   @Override
   public final AdEventForwarder createAdEventForwarder() {
      return new AdEventForwarder(this.loadEmitter.get(), this.failureEmitter.get(),
            this.visibilityEmitter.get(), this.impressionEmitter.get(), this.metadataEmitter.get(),
            this.serviceContext.requestConfiguration.get(), this.playbackEmitter.get(), this.adMetadataEmitter.get(), this.dismissEmitter.get(),
            this.showEmitter.get());
   }

   @Override
   public final AdEventRelay createAdEventRelay() {
      return new AdEventRelay(this.loadEmitter.get(), this.failureEmitter.get(), this.visibilityEmitter.get(),
            this.impressionEmitter.get(), this.metadataEmitter.get(), this.serviceContext.requestConfiguration.get(),
            this.playbackEmitter.get(), this.adMetadataEmitter.get(), this.dismissEmitter.get(), this.showEmitter.get());
   }

   @Override
   public final ClickEmitter getClickEmitter() {
      return this.adapterSetLazy.get();
   }

   @Override
   public final AdLoader getAdLoader() {
      return this.adLoader.get();
   }
}
