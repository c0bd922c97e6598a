/*
 * Builds, for one ad component, a provider graph from the app-level config and appComponent, the
 * adsCore object, the component context and a clock module. The constructor chains factories, most
 * wrapped in LazyProvider, and joins per-component listener pairs with app-level listener sets
 * through CombinedSetSupplier into one hub per listener kind. getAdListener, getResultListenerHub
 * and getInitListener each pull one provider, while getRewardListener assembles an
 * OverlayActivityAction on every call from adsCore fields, several providers and new helper
 * objects.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import ads.clicks.ProviderFactory;
import ads.overlay.OverlayEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the object graph for one ad component. The constructor only connects providers to one
 * another and calls no get(). The getters below are the only places that pull objects out of the
 * graph.
 */
public final class IxroLinAdapter extends BaseAdapterWrapper {
   /**
    * Every field is assigned exactly once, in the constructor, and is never reassigned.
    */
   public final AppComponent2 config;
   /**
    * App-level component: source of the context holders, the shared listener sets joined into this
    * component's hubs, the request context and session info.
    */
   public final AppComponent3 appComponent;
   public final Utf8Decoder decoder;
   /**
    * Besides feeding resultSupplier, reportingCallbackProvider and requestIdProvider, its fields
    * 〇O8O00oo〇, 〇oO00O and o8o0 are read directly by getRewardListener on every call.
    */
   public final com.google.android.gms.internal.ads.Ou30070880_2 adsCore;
   /**
    * Read lazily: its view feeds viewProvider and containerViewProvider, adSettings feeds
    * valueProvider, and getRewardListener reads adSettings and adConfiguration directly.
    */
   public final ComponentContext componentContext;
   /**
    * Only its mode is used, read by getRewardListener.
    */
   public final AdTypeModule clock;
   /**
    * AdCache built with 5, passed only to adEventReporterProvider's factory.
    */
   public final AdCache requestKeys;
   /**
    * Built with 2 and passed only to eventReporterProvider's factory.
    */
   public final com.google.android.gms.internal.ads.u30078O0u300708OO_2 pool;
   public final Provider3<RemoteConfig2> resultSupplier;
   /**
    * Raw-typed, so any provider assigned here compiles; it feeds executorProvider and
    * actionCallbackPair.
    */
   public final Provider3 contextProvider;
   public final Provider3<ListenerPair<LifecycleListener>> executorProvider;
   public final Provider3<LazyFuture> lazyFutureProvider;
   public final Provider3<JSONObject> jsonProvider;
   public final Provider3<ServiceHolder> serviceHolderProvider;
   public final Provider3<ContextHolder> holderProvider;
   public final Provider3<MessageRouter> messageRouterProvider;
   public final Provider3<com.google.android.gms.internal.ads.ou30070_2> eventProvider;
   /**
    * Built from eventProvider, tracker and jsonProvider with 6; one of the three whole sets joined
    * into contextLifecycles.
    */
   public final Provider3<Set<ListenerPair<LifecycleListener>>> sessionProvider;
   /**
    * Read only by registry's factory.
    */
   public final Provider3<Set<ListenerPair<LifecycleListener>>> contextLifecycles;
   /**
    * Heads the state-listener chain and is queried again by getRewardListener.
    */
   public final Provider3<ListenerRegistry4> registry;
   /**
    * Built by SwitchingSupplier2(2) from no graph inputs; seven listener pairs are derived from it
    * together with config.executor.
    */
   public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> contextLifecycleSet;
   public final Provider3<ListenerPair<LoadCallback>> loadCallbackPair;
   public final Provider3<ComponentPair> reportingCallbackProvider;
   public final Provider3<ResponseConfig> requestIdProvider;
   public final Provider3<RequestState> requestStateProvider;
   /**
    * Reads componentContext.view at each get, so a view set after construction is still seen;
    * containerViewProvider does the same.
    */
   public final Provider3<View> viewProvider;
   public final Provider3<com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2> adViewProvider;
   public final Provider3<ListenerPair<LoadCallback>> adViewLoadCallbackPair;
   public final Provider3<ClickHandler> clickHandlerProvider;
   public final Provider3<ClickTracker> clickTrackerProvider;
   public final Provider3<ListenerPair<ResultListener>> resultListenerPair;
   public final Provider3<ListenerPair<ResultListener>> resultListenerPairB;
   public final Provider3<ListenerPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> adListenerPair;
   public final Provider3<Set<ListenerPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> adListenerSet;
   /**
    * Built from adListenerSet and resultSupplier; its only reader is resultListenerPairC.
    */
   public final Provider3<AdVisibilityTracker> impressionHubProvider;
   public final Provider3<ListenerPair<ResultListener>> resultListenerPairC;
   public final Provider3<ListenerPair<ResultListener>> resultListenerPairD;
   public final Provider3<Set<ListenerPair<ResultListener>>> resultListenerSetB;
   public final Provider3<Set<ListenerPair<ResultListener>>> resultListenerSet;
   /**
    * What getResultListenerHub returns; resultMonitorProvider is built on it.
    */
   public final Provider3<AdSource2> resultListenerHubProvider;
   /**
    * Read by three SessionBoundFactory objects: monitorLoadCallbacks, resultCallbackSetB and
    * loadListenerSetB.
    */
   public final Provider3<RetryScheduler> resultMonitorProvider;
   public final Provider3<Set<ListenerPair<LoadCallback>>> monitorLoadCallbacks;
   public final Provider3<BannerRenderContext> renderContextProvider;
   public final Provider3<View> containerViewProvider;
   public final Provider3<com.google.android.gms.internal.ads.Ou3007OOO_2> appInfo;
   public final Provider3<ListenerPair<LoadCallback>> renderLoadCallbackPair;
   public final Provider3<Set<ListenerPair<LoadCallback>>> loadCallbackSet;
   /**
    * The hub over loadCallbackSet; loadStateProvider and the ad loader factory both take it.
    */
   public final Provider3<ClickCallbacks> loadCallbacks;
   public final Provider3<ListenerPair<ReadyListener>> readyListenerPair;
   public final Provider3<ListenerPair<ReadyListener>> readyListenerPairB;
   public final Provider3<ListenerPair<ReadyListener>> readyListenerPairC;
   public final Provider3<Set<ListenerPair<ReadyListener>>> readyListenerSet;
   /**
    * First argument of the ad loader factory.
    */
   public final Provider3<InitCallbacks> readyHubProvider;
   public final Provider3<AdEventListener> adEventListenerProvider;
   public final Provider3<ListenerPair<AdEventListener>> adEventListenerPair;
   public final Provider3<Set<ListenerPair<AdEventListener>>> adEventListenerSet;
   public final Provider3<EventBroadcaster> adEventHubProvider;
   public final Provider3<ListenerPair<TaskCallback>> taskCallbackPair;
   public final Provider3<Set<ListenerPair<TaskCallback>>> taskCallbackSet;
   public final Provider3<LoadCallbacks> taskHubProvider;
   public final Provider3<ListenerPair<ActionCallback>> actionCallbackPair;
   public final Provider3<ListenerPair<ActionCallback>> actionCallbackPairB;
   public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> valueProvider;
   /**
    * Built from contextHolderB, valueProvider, resultSupplier, appScope and renderPolicy; read by
    * actionCallbackPairC and overlayListenerPairC.
    */
   public final Provider3<NativeAdAssets> mediaProvider;
   public final Provider3<ListenerPair<ActionCallback>> actionCallbackPairC;
   public final Provider3<ListenerPair<ActionCallback>> actionCallbackPairD;
   public final Provider3<Set<ListenerPair<ActionCallback>>> actionCallbackSet;
   public final Provider3<RunnableAction> actionHubProvider;
   public final Provider3<LoadState> loadStateProvider;
   public final Provider3<ListenerPair<OverlayEventListener>> overlayListenerPair;
   public final Provider3<ListenerPair<OverlayEventListener>> overlayListenerPairB;
   public final Provider3<ListenerPair<OverlayEventListener>> overlayListenerPairC;
   public final Provider3<Set<ListenerPair<OverlayEventListener>>> overlayListenerSet;
   /**
    * Feeds both the ad loader factory and stateTrackerProvider.
    */
   public final Provider3<ListenerDispatcher2> overlayHubProvider;
   public final Provider3<Set<ListenerPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> adsListenerSet;
   public final Provider3<com.google.android.gms.internal.ads.OO08oo00u3007_2> adsListenerHubProvider;
   public final Provider3<ListenerPair<ResultCallback>> resultCallbackPair;
   public final Provider3<Set<ListenerPair<ResultCallback>>> resultCallbackSetB;
   public final Provider3<Set<ListenerPair<ResultCallback>>> resultCallbackSet;
   public final Provider3<ResultCallbacks> resultCallbackHubProvider;
   public final Provider3<ListenerPair<LoadListener>> loadListenerPair;
   public final Provider3<ListenerPair<LoadListener>> loadListenerPairB;
   public final Provider3<Set<ListenerPair<LoadListener>>> loadListenerSetB;
   public final Provider3<Set<ListenerPair<LoadListener>>> loadListenerSet;
   public final Provider3<AdEventDispatcher> loadListenerHubProvider;
   public final Provider3<ListenerPair<TaskListener>> taskListenerPair;
   public final Provider3<Set<ListenerPair<TaskListener>>> taskListenerSet;
   /**
    * Built from loadListenerHubProvider and taskListenerSet; getRewardListener passes it into the
    * action it returns.
    */
   public final Provider3<TimedFutureTask> retrySchedulerProvider;
   public final Provider3<Set<ListenerPair<LifecycleListener>>> parcelListenerSetB;
   public final Provider3<Set<ListenerPair<LifecycleListener>>> parcelListenerSet;
   public final Provider3<com.google.android.gms.internal.ads.u3007Oo80_2> collectorProvider;
   public final Provider3<EventReporter> eventReporterProvider;
   public final Provider3<com.google.android.gms.ads.internal.O8u3007oO8u300788_2> adEventReporterProvider;
   public final Provider3<ListenerPair<InitListener>> initListenerPair;
   public final Provider3<Set<ListenerPair<InitListener>>> initListenerSet;
   public final Provider3<ListenerBroadcaster2> initHubProvider;
   /**
    * What getAdListener returns.
    */
   public final Provider3<AdListenerWrapper> adLoaderProvider;
   public final Provider3<StateListener> stateListenerProvider;
   public final Provider3<Set<ListenerPair<StateListener>>> stateListenerSetB;
   public final Provider3<Set<ListenerPair<StateListener>>> stateListenerSet;
   public final Provider3<ListenerSetHolder> stateHubProvider;
   /**
    * What getInitListener returns; built from overlayHubProvider and stateHubProvider.
    */
   public final Provider3<ForwardingAdapter> stateTrackerProvider;

   /**
    * Fields are assigned in dependency order, because each factory receives providers that were
    * assigned earlier. If a line is moved above the assignment of a field it reads, this.field is
    * still null at that point, and the factory silently receives null instead of failing to
    * compile.
    */
   public IxroLinAdapter(AppComponent2 config, AppComponent3 appComponent, com.google.android.gms.internal.ads.Ou30070880_2 adsCore, ComponentContext componentContext, AdTypeModule clockModule) {
      // The constructor reads config and appComponent through its parameters; the stored fields
      // serve getRewardListener.
      this.config = config;
      this.appComponent = appComponent;
      // The decoder, requestKeys and pool objects are created here for each component rather than
      // taken from config or appComponent. The decoder is shared by executorProvider,
      // actionCallbackPair and overlayListenerPair.
      this.decoder = new Utf8Decoder(5);
      this.adsCore = adsCore;
      this.componentContext = componentContext;
      this.clock = clockModule;
      this.requestKeys = new AdCache(5);
      this.pool = new com.google.android.gms.internal.ads.u30078O0u300708OO_2(2);
      // resultSupplier is used as is, without the LazyProvider wrapper. Many later factories read
      // it, and each get() on it goes straight to ResultSupplier.
      this.resultSupplier = new ResultSupplier(adsCore);
      // ProviderFactory is used below with different inputs and trailing numbers (18, 4, 6, 16, 5,
      // 15, 14, 13, 7, 19); the number, not the class, tells these bindings apart.
      Provider3 provider = new ProviderFactory(appComponent.contextHolder, this.resultSupplier, config.cacheProvider, 18);
      // static read; triggers class initialization
      Object uninitialized = LazyProvider.UNINITIALIZED;
      // This check recurs after almost every provider. It wraps a provider in LazyProvider only if
      // it is not one already, so a provider is never wrapped twice.
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.contextProvider = provider;
      // The local variable is a raw Provider2 that is reused for every binding. Assigning it to a
      // typed field is unchecked, so a provider that yields the wrong type fails only when its
      // result is used, with a ClassCastException.
      provider = new SwitchingSupplier(this.decoder, this.contextProvider);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      // executorProvider is the single pair joined into contextLifecycles below.
      this.executorProvider = provider;
      // The same ServiceFactory6 class takes fileProvider with 11 and resultSupplier with 12,
      // giving lazyFutureProvider and jsonProvider.
      provider = new ServiceFactory6(config.fileProvider, 11);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.lazyFutureProvider = provider;
      provider = new ServiceFactory6(this.resultSupplier, 12);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.jsonProvider = provider;
      // serviceHolderProvider reads jsonProvider, and holderProvider and messageRouterProvider
      // both read serviceHolderProvider.
      provider = new SwitchingProvider3(this.resultSupplier, config.appScope, this.jsonProvider, Constants.DEFAULT_OPTIONS, 0);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.serviceHolderProvider = provider;
      provider = new ContextBinder(appComponent.contextHolderB, this.serviceHolderProvider, 0);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.holderProvider = provider;
      provider = new ProviderFactory(this.serviceHolderProvider, this.lazyFutureProvider, SettingsSourceHolder.INSTANCE, 4);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.messageRouterProvider = provider;
      // eventProvider joins lazyFutureProvider, holderProvider and messageRouterProvider with
      // config.executor and config.clockHolder, so all three must be assigned first.
      provider = new ScheduledTaskFactory(this.lazyFutureProvider, this.holderProvider, config.executor, this.messageRouterProvider, config.clockHolder, 1);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.eventProvider = provider;
      // A single TrackingExecutor.INSTANCE is passed to every factory below that takes a tracker.
      Provider3 tracker = EnvironmentHolder.INSTANCE;
      // Here and at the two other calls with eventProvider, tracker and jsonProvider, the inputs
      // are identical and only the trailing number differs (6, 5, 7). Those results feed
      // sessionProvider, resultListenerSetB and parcelListenerSetB. Keep each number with the
      // field it feeds.
      provider = new ProviderFactory(this.eventProvider, tracker, this.jsonProvider, 6);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.sessionProvider = provider;
      // static read; triggers class initialization
      int emptySetMarker = CombinedSetSupplier.ZERO;
      // first list: providers of single pairs, second list: providers of whole sets
      ArrayList foo = new ArrayList(1);
      ArrayList bar = new ArrayList(3);
      bar.add(appComponent.appInfo);
      bar.add(appComponent.overlayTracker);
      foo.add(this.executorProvider);
      bar.add(this.sessionProvider);
      // This set combines one single pair (executorProvider) with three whole sets: appInfo and
      // overlayTracker from appComponent, and sessionProvider. The combined supplier itself is not
      // wrapped in LazyProvider.
      this.contextLifecycles = new CombinedSetSupplier(foo, bar);
      // registry is built on the combined set, so a contributor added to foo or bar reaches it
      // with no other change.
      provider = new ServiceFactory6(this.contextLifecycles, 19);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.registry = provider;
      // The shared ListenerRegistry.INSTANCE is still passed through the wrap check, the same as
      // every other provider.
      provider = new SwitchingSupplier2(2);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      // contextLifecycleSet feeds loadCallbackPair, resultListenerPairB, adListenerPair,
      // readyListenerPairB, taskCallbackPair, overlayListenerPairB and loadListenerPair, each with
      // config.executor; they differ only by factory class and trailing number.
      this.contextLifecycleSet = provider;
      provider = new ServiceSupplier(this.contextLifecycleSet, config.executor, 4);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.loadCallbackPair = provider;
      // Neither the reporting callback factory nor the request-id factory is wrapped. Both take
      // only adsCore.
      this.reportingCallbackProvider = new AdSignalStore(adsCore);
      this.requestIdProvider = new SupplierWrapper(adsCore);
      // requestStateProvider is the only reader of requestIdProvider, and the ad view factory
      // below takes it.
      provider = new SwitchingProvider3(config.pageMapper, config.timerHolder, this.resultSupplier, this.requestIdProvider, 28);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.requestStateProvider = provider;
      // This cast is raw and unchecked, like the other (Provider2) casts below. Nothing checks
      // that the factory's output matches the field's type argument.
      this.viewProvider = (Provider3<View>) () -> componentContext.view;
      // The arguments are positional, and nearly all of them are raw Provider2. Swapping two of
      // them still compiles, so the order must match the factory's parameter order exactly.
      provider = new AdViewFactory(appComponent.contextHolderB, tracker, config.executor, config.scheduledExecutor, this.reportingCallbackProvider, this.resultSupplier, appComponent.viewSettingsProvider, this.requestStateProvider, this.viewProvider, config.clickHelperProvider, appComponent.layoutInfoProvider, config.intentProvider, 0);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.adViewProvider = provider;
      // Bindings cast straight to Provider3 like this one skip the LazyProvider wrap, so each
      // get() on them reaches the factory itself.
      this.adViewLoadCallbackPair = (Provider3) new ContextBinder(this.adViewProvider, tracker, 2);
      // The click handler takes requestFactory2 and the click tracker takes threadPool and
      // requestTagProvider; both share contextHolderB, handlerCarrier, the reporting callback,
      // resultSupplier and pageMapper.
      provider = new ListenerProviderFactory(appComponent.contextHolderB, config.handlerCarrier, config.requestFactory2, this.reportingCallbackProvider, this.resultSupplier, config.pageMapper, 1);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.clickHandlerProvider = provider;
      provider = new AdHandleFactory(appComponent.contextHolderB, config.handlerCarrier, this.reportingCallbackProvider, this.resultSupplier, config.pageMapper, config.threadPool, appComponent.requestTagProvider, 2);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.clickTrackerProvider = provider;
      // The same clickHandler, tracker and clickTracker inputs are used here and again with 15, 14
      // and 13. Those calls feed readyListenerPair, resultCallbackPair and taskListenerPair. Only
      // the trailing number separates them.
      provider = new ProviderFactory(this.clickHandlerProvider, tracker, this.clickTrackerProvider, 16);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultListenerPair = provider;
      // resultListenerPairB and adListenerPair are the same SwitchingProvider2 over
      // contextLifecycleSet and executor, differing only in 3 versus 4.
      provider = new SwitchingProvider2(this.contextLifecycleSet, config.executor, 3);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultListenerPairB = provider;
      provider = new SwitchingProvider2(this.contextLifecycleSet, config.executor, 4);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.adListenerPair = provider;
      // Each hub below follows one pattern: collect pairs and sets, join them with
      // CombinedSetSupplier, then hand the joined set to a hub factory.
      ArrayList adListenerPairs = new ArrayList(1);
      ArrayList adListenerSets = new ArrayList(1);
      adListenerSets.add(appComponent.adListenerSet);
      adListenerPairs.add(this.adListenerPair);
      // The component's single adListenerPair is joined with the app-level adListenerSet. Neither
      // list may be left null, since the supplier receives both.
      this.adListenerSet = new CombinedSetSupplier(adListenerPairs, adListenerSets);
      provider = new SwitchingProvider4(this.adListenerSet, this.resultSupplier, 5);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.impressionHubProvider = provider;
      this.resultListenerPairC = (Provider3) new ContextBinder(this.impressionHubProvider, tracker, 1);
      this.resultListenerPairD = (Provider3) new SwitchingProvider4(this.adViewProvider, tracker, 3);
      provider = new ProviderFactory(this.eventProvider, tracker, this.jsonProvider, 5);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultListenerSetB = provider;
      // The initial capacities match the number of entries added: 6 pairs and 3 sets here. Adding
      // another contributor just grows the list, but remember to add it to the correct list, pairs
      // or sets.
      ArrayList resultListenerPairs = new ArrayList(6);
      ArrayList resultListenerSets = new ArrayList(3);
      // appComponent contributes two pairs and two sets here, and this component four pairs and
      // one set: six pairs and three sets in all.
      resultListenerPairs.add(appComponent.resultListenerPair);
      resultListenerPairs.add(appComponent.resultListenerPairB);
      resultListenerSets.add(appComponent.resultListenerSet);
      resultListenerSets.add(appComponent.resultListenerSetB);
      resultListenerPairs.add(this.resultListenerPair);
      resultListenerPairs.add(this.resultListenerPairB);
      resultListenerPairs.add(this.resultListenerPairC);
      resultListenerPairs.add(this.resultListenerPairD);
      resultListenerSets.add(this.resultListenerSetB);
      // The result listeners come from two sources: four single pairs and two whole sets from
      // appComponent, plus four pairs and one set built in this component.
      this.resultListenerSet = new CombinedSetSupplier(resultListenerPairs, resultListenerSets);
      provider = new ServiceFactory6(this.resultListenerSet, 18);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultListenerHubProvider = provider;
      // The result monitor depends on the hub above, so resultListenerHubProvider must be assigned
      // first. monitorLoadCallbacks and resultCallbackSetB both read the monitor.
      provider = new SwitchingProvider3(this.resultListenerHubProvider, this.resultSupplier, config.scheduledExecutor, tracker, 4);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultMonitorProvider = provider;
      // monitorLoadCallbacks, resultCallbackSetB and loadListenerSetB are three separate
      // SessionBoundFactory objects with the same inputs and 0.
      this.monitorLoadCallbacks = (Provider3) new SessionBoundFactory(componentContext, this.resultMonitorProvider, 0);
      // renderContextProvider is left unwrapped and feeds only the appInfo factory.
      this.renderContextProvider = new RenderContextFactory(componentContext, appComponent.contextHolderB, appComponent.screenInfoProvider);
      this.containerViewProvider = () -> componentContext.view;
      // renderPolicy is BannerDefaultsModule.INSTANCE, read once and passed to both
      // ProviderFactory4 calls, with 4 here and 3 for mediaProvider.
      BannerDefaults renderPolicy = BannerDefaultsModule.INSTANCE;
      provider = new ProviderFactory4(this.renderContextProvider, appComponent.contextHolderB, config.loggerFactory, this.containerViewProvider, renderPolicy, 4);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.appInfo = provider;
      // Wraps appInfo with componentContext and tracker; it is the fourth pair of loadCallbackSet.
      this.renderLoadCallbackPair = (Provider3) new ServiceFactory3(componentContext, this.appInfo, tracker);
      ArrayList loadCallbackPairs = new ArrayList(4);
      ArrayList loadCallbackSets = new ArrayList(3);
      loadCallbackPairs.add(appComponent.loadCallbackPair);
      loadCallbackSets.add(appComponent.loadCallbackSet);
      loadCallbackSets.add(appComponent.loadCallbackSetB);
      loadCallbackPairs.add(this.loadCallbackPair);
      loadCallbackPairs.add(this.adViewLoadCallbackPair);
      loadCallbackSets.add(this.monitorLoadCallbacks);
      loadCallbackPairs.add(this.renderLoadCallbackPair);
      // There are four single pairs and three sets, and the monitor contributes a whole set rather
      // than a pair. The order of add calls across the two lists does not matter, since they are
      // separate lists.
      this.loadCallbackSet = new CombinedSetSupplier(loadCallbackPairs, loadCallbackSets);
      provider = new ServiceFactory6(this.loadCallbackSet, 20);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.loadCallbacks = provider;
      provider = new ProviderFactory(this.clickHandlerProvider, tracker, this.clickTrackerProvider, 15);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.readyListenerPair = provider;
      provider = new ContextBinder(this.contextLifecycleSet, config.executor, 3);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.readyListenerPairB = provider;
      // adViewProvider feeds several bindings: adViewLoadCallbackPair, resultListenerPairD, this
      // pair, actionCallbackPairB and loadListenerPairB.
      this.readyListenerPairC = (Provider3) new SwitchingProvider2(this.adViewProvider, tracker, 1);
      // Five pairs, two from appComponent and three local, plus two sets, both from appComponent.
      ArrayList readyListenerPairs = new ArrayList(5);
      ArrayList readyListenerSets = new ArrayList(2);
      readyListenerPairs.add(appComponent.readyListenerPair);
      readyListenerPairs.add(appComponent.readyListenerPairB);
      readyListenerSets.add(appComponent.readyListenerSet);
      readyListenerSets.add(appComponent.readyListenerSetB);
      readyListenerPairs.add(this.readyListenerPair);
      readyListenerPairs.add(this.readyListenerPairB);
      readyListenerPairs.add(this.readyListenerPairC);
      this.readyListenerSet = new CombinedSetSupplier(readyListenerPairs, readyListenerSets);
      provider = new ServiceFactory6(this.readyListenerSet, 17);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.readyHubProvider = provider;
      // adEventListenerProvider reads resultSupplier and config.timerHolder; wrapped by
      // SwitchingProvider4 with 2, it becomes the only local pair of adEventListenerSet.
      provider = new ContextBinder(this.resultSupplier, config.timerHolder, 6);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.adEventListenerProvider = provider;
      this.adEventListenerPair = (Provider3) new SwitchingProvider4(this.adEventListenerProvider, tracker, 2);
      ArrayList adEventListenerPairs = new ArrayList(1);
      ArrayList adEventListenerSets = new ArrayList(1);
      adEventListenerSets.add(appComponent.adEventListenerSet);
      adEventListenerPairs.add(this.adEventListenerPair);
      this.adEventListenerSet = new CombinedSetSupplier(adEventListenerPairs, adEventListenerSets);
      // ComponentProvider3 is used with 1 here, 0 for the task hub, and 5 and 3 in the state
      // chain.
      provider = new ComponentProvider3(this.adEventListenerSet, 1);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.adEventHubProvider = provider;
      provider = new ContextBinder(this.contextLifecycleSet, config.executor, 5);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.taskCallbackPair = provider;
      ArrayList taskCallbackPairs = new ArrayList(1);
      ArrayList taskCallbackSets = new ArrayList(1);
      taskCallbackSets.add(appComponent.taskCallbackSet);
      taskCallbackPairs.add(this.taskCallbackPair);
      this.taskCallbackSet = new CombinedSetSupplier(taskCallbackPairs, taskCallbackSets);
      provider = new ComponentProvider3(this.taskCallbackSet, 0);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.taskHubProvider = provider;
      // Same decoder and contextProvider as executorProvider, but through SwitchingProvider with 1
      // instead of SwitchingSupplier.
      provider = new SwitchingProvider(this.decoder, this.contextProvider, 1);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.actionCallbackPair = provider;
      this.actionCallbackPairB = (Provider3) new SwitchingProvider2(this.adViewProvider, tracker, 2);
      // Reads componentContext.adSettings at each get, the same field getRewardListener reads
      // directly.
      this.valueProvider = () -> componentContext.adSettings;
      // The same renderPolicy instance read earlier from RenderPolicyHolder is reused here.
      provider = new ProviderFactory4(appComponent.contextHolderB, this.valueProvider, this.resultSupplier, config.appScope, renderPolicy, 3);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.mediaProvider = provider;
      // actionCallbackPairC and overlayListenerPairC are two separate ListenerBindingFactory
      // objects over componentContext and mediaProvider, so mediaProvider must be assigned before
      // both.
      this.actionCallbackPairC = (Provider3) new ListenerBindingFactory(componentContext, this.mediaProvider);
      // Typed but not wrapped; resultSupplier is its only input built in this component.
      this.actionCallbackPairD = new ServiceFactory4(componentContext, appComponent.contextHolder, config.appScope, this.resultSupplier, appComponent.screenInfoProvider);
      // Eight pairs, four from appComponent and four local, plus three appComponent sets.
      ArrayList actionCallbackPairs = new ArrayList(8);
      ArrayList actionCallbackSets = new ArrayList(3);
      actionCallbackPairs.add(appComponent.actionCallbackPair);
      actionCallbackPairs.add(appComponent.actionCallbackPairB);
      actionCallbackPairs.add(appComponent.actionCallbackPairC);
      actionCallbackSets.add(appComponent.actionCallbackSet);
      actionCallbackSets.add(appComponent.actionCallbackSetB);
      actionCallbackSets.add(appComponent.actionCallbackSetC);
      actionCallbackPairs.add(appComponent.actionCallbackPairD);
      actionCallbackPairs.add(this.actionCallbackPair);
      actionCallbackPairs.add(this.actionCallbackPairB);
      actionCallbackPairs.add(this.actionCallbackPairC);
      actionCallbackPairs.add(this.actionCallbackPairD);
      this.actionCallbackSet = new CombinedSetSupplier(actionCallbackPairs, actionCallbackSets);
      provider = new ServiceFactory6(this.actionCallbackSet, 21);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.actionHubProvider = provider;
      // loadStateProvider is built from the combined load-callback hub, so it sees every
      // contributor added to loadCallbackSet.
      provider = new ServiceFactory6(this.loadCallbacks, 15);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.loadStateProvider = provider;
      // Typed and unwrapped; the same SwitchingProvider class as actionCallbackPair, but over
      // loadStateProvider with 0.
      this.overlayListenerPair = new SwitchingProvider(this.decoder, this.loadStateProvider, 0);
      provider = new ServiceSupplier(this.contextLifecycleSet, config.executor, 5);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.overlayListenerPairB = provider;
      this.overlayListenerPairC = (Provider3) new ListenerBindingFactory(componentContext, this.mediaProvider);
      // Three local pairs and one appComponent set.
      ArrayList overlayListenerPairs = new ArrayList(3);
      ArrayList overlayListenerSets = new ArrayList(1);
      overlayListenerSets.add(appComponent.overlayListenerSet);
      overlayListenerPairs.add(this.overlayListenerPair);
      overlayListenerPairs.add(this.overlayListenerPairB);
      overlayListenerPairs.add(this.overlayListenerPairC);
      this.overlayListenerSet = new CombinedSetSupplier(overlayListenerPairs, overlayListenerSets);
      provider = new ServiceFactory6(this.overlayListenerSet, 24);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.overlayHubProvider = provider;
      // No single pairs are added here, so adsListenerSet holds only what
      // appComponent.adsListenerSet supplies.
      List adsListenerPairs = Collections.emptyList();
      ArrayList adsListenerSets = new ArrayList(1);
      adsListenerSets.add(appComponent.adsListenerSet);
      this.adsListenerSet = new CombinedSetSupplier(adsListenerPairs, adsListenerSets);
      // ImmutableSetProvider builds a new set object on each of its own get() calls; the
      // LazyProvider wrap sits in front of it.
      provider = new ImmutableSetProvider(this.adsListenerSet);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.adsListenerHubProvider = provider;
      provider = new ProviderFactory(this.clickHandlerProvider, tracker, this.clickTrackerProvider, 14);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultCallbackPair = provider;
      // resultCallbackSet holds this set and resultCallbackPair, and nothing from appComponent.
      this.resultCallbackSetB = new SessionBoundFactory(componentContext, this.resultMonitorProvider, 0);
      ArrayList resultCallbackPairs = new ArrayList(1);
      ArrayList resultCallbackSets = new ArrayList(1);
      resultCallbackPairs.add(this.resultCallbackPair);
      resultCallbackSets.add(this.resultCallbackSetB);
      this.resultCallbackSet = new CombinedSetSupplier(resultCallbackPairs, resultCallbackSets);
      provider = new ServiceFactory6(this.resultCallbackSet, 26);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.resultCallbackHubProvider = provider;
      provider = new SwitchingProvider4(this.contextLifecycleSet, config.executor, 4);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.loadListenerPair = provider;
      // The same ServiceSupplier class used for loadCallbackPair and overlayListenerPairB, but
      // over adViewProvider with tracker and 3.
      this.loadListenerPairB = (Provider3) new ServiceSupplier(this.adViewProvider, tracker, 3);
      this.loadListenerSetB = new SessionBoundFactory(componentContext, this.resultMonitorProvider, 0);
      ArrayList loadListenerPairs = new ArrayList(2);
      ArrayList loadListenerSets = new ArrayList(2);
      loadListenerSets.add(appComponent.loadListenerSet);
      loadListenerPairs.add(this.loadListenerPair);
      loadListenerPairs.add(this.loadListenerPairB);
      loadListenerSets.add(this.loadListenerSetB);
      this.loadListenerSet = new CombinedSetSupplier(loadListenerPairs, loadListenerSets);
      // Unlike the other hubs, this one is not wrapped in LazyProvider.
      this.loadListenerHubProvider = new SetSupplier((Provider3) this.loadListenerSet);
      provider = new ProviderFactory(this.clickHandlerProvider, tracker, this.clickTrackerProvider, 13);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.taskListenerPair = provider;
      ArrayList taskListenerPairs = new ArrayList(1);
      // There is no whole-set contributor, so taskListenerSet holds only taskListenerPair.
      List taskListenerSets = Collections.emptyList();
      taskListenerPairs.add(this.taskListenerPair);
      this.taskListenerSet = new CombinedSetSupplier(taskListenerPairs, taskListenerSets);
      // The retry scheduler depends on loadListenerHubProvider and taskListenerSet, so both must
      // be assigned before this line.
      provider = new SwitchingProvider3(this.loadListenerHubProvider, this.taskListenerSet, tracker, config.scheduledExecutor, 5);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.retrySchedulerProvider = provider;
      provider = new ProviderFactory(this.eventProvider, tracker, this.jsonProvider, 7);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.parcelListenerSetB = provider;
      // No single pairs are added. The set draws only from the app-level parcel set and
      // parcelListenerSetB.
      List parcelListenerPairs = Collections.emptyList();
      ArrayList parcelListenerSets = new ArrayList(2);
      parcelListenerSets.add(appComponent.parcelListenerSet);
      parcelListenerSets.add(this.parcelListenerSetB);
      this.parcelListenerSet = new CombinedSetSupplier(parcelListenerPairs, parcelListenerSets);
      // The collector reads parcelListenerSet. AdLoaderFactory takes it in turn through
      // collectorProvider.
      provider = new ProviderFactory(appComponent.contextHolder, this.parcelListenerSet, this.resultSupplier, 19);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.collectorProvider = provider;
      // eventReporterProvider joins the per-component pool with config.pipeProvider, the app
      // context holder, appScope and resultSupplier.
      provider = new ServiceFactory4(this.pool, appComponent.contextHolder, config.appScope, this.resultSupplier, config.pipeProvider);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.eventReporterProvider = provider;
      // adEventReporterProvider wraps eventReporterProvider. AdLoaderFactory receives both of
      // them, in this order.
      provider = new ServiceFactory3(this.requestKeys, appComponent.contextHolder, this.eventReporterProvider);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.adEventReporterProvider = provider;
      // Built from componentContext and config.executor with 1, cast and unwrapped.
      this.initListenerPair = (Provider3) new ComponentListenerFactory(componentContext, config.executor, 1);
      ArrayList initListenerPairs = new ArrayList(1);
      ArrayList initListenerSets = new ArrayList(1);
      initListenerSets.add(appComponent.initListenerSet);
      initListenerPairs.add(this.initListenerPair);
      this.initListenerSet = new CombinedSetSupplier(initListenerPairs, initListenerSets);
      provider = new ServiceFactory6(this.initListenerSet, 25);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      // initHubProvider is the twelfth of the ad loader factory's seventeen providers.
      this.initHubProvider = provider;
      // This factory takes 17 providers, and every one of them must already be assigned. Because
      // they are all Provider2, a reordered argument compiles and only shows up as wrong wiring at
      // runtime.
      provider = new AdServiceFactory2(this.readyHubProvider, this.loadCallbacks, appComponent.adFormatProvider, this.overlayHubProvider, appComponent.targetingProvider, config.executor, this.collectorProvider, this.eventProvider, this.adEventReporterProvider, this.eventReporterProvider, config.clickHelperProvider, this.initHubProvider, config.pageMapper, config.timerHolder, config.requestFactory2, config.signalSource, this.taskHubProvider, 1);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      // Through its arguments the ad loader pulls in the ready, load-callback, overlay, init and
      // task hubs built above.
      this.adLoaderProvider = provider;
      // There is a chain from registry to stateListenerProvider, then stateListenerSetB,
      // stateListenerSet, stateHubProvider, and finally stateTrackerProvider together with
      // overlayHubProvider. Reordering any link breaks the ones after it.
      provider = new ComponentProvider3(this.registry, 5);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.stateListenerProvider = provider;
      // A second ComponentProvider3, with 3, over stateListenerProvider, cast and unwrapped.
      this.stateListenerSetB = (Provider3) new ComponentProvider3(this.stateListenerProvider, 3);
      // There are no single pairs; the only contributor is stateListenerSetB.
      List stateListenerPairs = Collections.emptyList();
      ArrayList stateListenerSets = new ArrayList(1);
      stateListenerSets.add(this.stateListenerSetB);
      this.stateListenerSet = new CombinedSetSupplier(stateListenerPairs, stateListenerSets);
      provider = new ServiceFactory6(this.stateListenerSet, 29);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.stateHubProvider = provider;
      // ContextBinder with 7 joins the overlay hub and the state hub, so both must be assigned
      // first.
      provider = new ContextBinder(this.overlayHubProvider, this.stateHubProvider, 7);
      if (!(provider instanceof LazyProvider)) {
         provider = new LazyProvider(provider);
      }

      this.stateTrackerProvider = provider;
   }

   /**
    * Returns whatever adLoaderProvider.get() yields. Whether repeated calls share one instance is
    * up to that provider.
    */
   @Override
   public final AdListenerWrapper getAdListener() {
      return this.adLoaderProvider.get();
   }

   @Override
   public final AdSource2 getResultListenerHub() {
      // Pulls the hub built over resultListenerSet.
      return this.resultListenerHubProvider.get();
   }

   /**
    * A new AdSource, with new ExceptionInfo, ListenerSetBroadcaster, SessionContext and MediationAdapterHolder
    * objects, is built on every call. Providers are queried again on every call.
    */
   @Override
   public final OverlayActivityAction getRewardListener() {
      // The same adsCore field is read again further down as versionCallback. Both reads are
      // passed to O8oOou3007u3007O_2.〇oO before use.
      ComponentPair reportingCallback = (ComponentPair) this.adsCore.〇O8O00oo〇;
      com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(reportingCallback);
      // adsCore.〇oO00O is read twice, once into result and once into summaryResult. Both reads go
      // to O8oOou3007u3007O_2.〇oO.
      RemoteConfig2 result = (RemoteConfig2) this.adsCore.〇oO00O;
      com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(result);
      // These get() calls run on every call of this method, as do the other provider reads below.
      ListenerRegistry4 lifecycleRegistry = this.registry.get();
      RunnableAction actionHub = this.actionHubProvider.get();
      // requestInfo is read straight from appComponent.requestContext, not through a provider.
      RequestInfo requestInfo = this.appComponent.requestContext.requestInfo;
      RemoteConfig2 summaryResult = (RemoteConfig2) this.adsCore.〇oO00O;
      com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(summaryResult);
      String tag = (String) this.adsCore.o8o0;
      TaskRegistry sessionInfo = this.appComponent.sessionInfoProvider.get();
      ResponseConfig requestId = this.adsCore.〇O8();
      // The summary combines that second read with adsCore.o8o0 cast to String, the app's session
      // info, and adsCore.〇O8().
      ExceptionInfo summary = new ExceptionInfo(summaryResult, tag, sessionInfo, requestId);
      com.google.android.gms.internal.ads.u300700Oou3007_2 lifecycleState = this.contextLifecycleSet.get();
      // static read; triggers class initialization
      int setMarker = com.google.android.gms.internal.ads.ou3007u3007oO_2.〇oO00O;
      // The builder starts from the request's base listeners and adds exactly one more pair: the
      // debug listener with InlineExecutorHolder.INSTANCE.
      com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 builder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(2);
      // baseListeners comes from the same requestContext as requestInfo above.
      builder.〇〇(this.appComponent.requestContext.baseListeners);
      DebugListener debugListener = this.appComponent.debugListenerProvider.get();
      // The debug listener is fetched anew on each call and paired with
      // ListenerExecutors.ALTERNATE.
      ListenerExecutor inlineExecutor = ListenerExecutors.ALTERNATE;
      com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(inlineExecutor);
      builder.〇o〇0O〇0O(new ListenerPair<>(debugListener, inlineExecutor));
      // The built set holds the base listeners plus the one debug pair; ListenerSetBroadcaster
      // wraps it.
      com.google.android.gms.internal.ads.ou3007u3007oO_2 listeners = builder.〇00oOOo();
      ListenerSetBroadcaster listenerBundle = new ListenerSetBroadcaster(listeners);
      // The argument order must match SessionContext' constructor. The two ComponentPair reads
      // and the two AdResult reads come from the same fields, so swapping them would still
      // compile.
      SessionContext params = new SessionContext(reportingCallback, result, lifecycleRegistry, actionHub, requestInfo, summary, lifecycleState, listenerBundle);
      // context comes from a provider get(), while adSettings and adConfiguration are read as
      // componentContext fields.
      Context context = this.appComponent.contextHolder.get();
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adSettings = this.componentContext.adSettings;
      // The mode is read directly from the clock field on each call and is not cached.
      int mode = this.clock.mode;
      // requestFactory2 and threadPool are config providers, queried anew on each call.
      RequestFactory2 versionInfo = this.config.requestFactory2.get();
      ComponentPair versionCallback = (ComponentPair) this.adsCore.〇O8O00oo〇;
      com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(versionCallback);
      StatusCallback signalSource = this.config.threadPool.get();
      // MediationAdapterHolder combines the config's version info and signal source with the adsCore
      // callback.
      MediationAdapterHolder snapshot = new MediationAdapterHolder(versionInfo, versionCallback, signalSource);
      LoadCallback2 adConfiguration = this.componentContext.adConfiguration;
      com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adConfiguration);
      // retrySchedulerProvider links the returned action to the load-listener hub and
      // task-listener set built in the constructor.
      TimedFutureTask retryScheduler = this.retrySchedulerProvider.get();
      // Arguments are positional; params and snapshot are built above, and the rest are read
      // directly or pulled from providers.
      return new OverlayActivityAction(params, context, adSettings, mode, snapshot, adConfiguration, retryScheduler);
   }

   @Override
   public final ForwardingAdapter getInitListener() {
      // Pulls the tracker built from overlayHubProvider and stateHubProvider.
      return this.stateTrackerProvider.get();
   }
}
