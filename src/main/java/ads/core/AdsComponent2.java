package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdsComponent2
{
    public final Provider2<ComponentPair> adSessionProvider;
    public final Provider2<RemoteConfig2> requestProvider;
    public final Provider2<Set<ValueExecutorPair<RequestInterceptor>>> interceptorsProvider;
    public final Provider2<ListenerRegistry4> schedulerProvider;
    public final Provider2<Set<ValueExecutorPair<ActionCallback2>>> eventListenersProvider;
    public final Provider2<DeviceInfo> deviceInfoProvider;
    public final Provider2<String> userAgentProvider;
    public final Provider2<ResponseConfig> storageProvider;
    public final Provider2<ExceptionInfo> loaderProvider;
    public final Provider2<com.google.android.gms.internal.ads.u300700Oou3007_2> analyticsProvider;
    public final Provider2<Set<ValueExecutorPair<WebViewListener>>> webViewListenersProvider;
    public final Provider2<AdRequestInfo> adRequestProvider;
    public final Provider2<AdCoordinator> coordinatorProvider;
    public final Provider2<AdTimer> timerProvider;
    public final Provider2<Runnable> runnableProvider;
    public final Provider2<AdDispatcher> dispatcherProvider;
    
    public AdsComponent2(final ServiceConfig config, final AdsComponent component, final com.google.android.gms.internal.ads.Ou30070880_2 module, final TaskRunnable2 taskRunnable) {
        this.adSessionProvider = new ComponentPairProvider(module);
        this.requestProvider = new RemoteConfigProvider(module);
        final int setKind = CombinedSetSupplier.SET_KIND;
        final List emptySources = Collections.emptyList();
        final ArrayList interceptorSources = new ArrayList<>(2);
        interceptorSources.add(component.coreInterceptors);
        interceptorSources.add(component.customInterceptors);
        this.interceptorsProvider = new CombinedSetSupplier<>(emptySources, interceptorSources);
        final IndexedSetProvider schedulerSource = new IndexedSetProvider(this.interceptorsProvider, 19);
        final Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wrap in a caching provider unless it already is one.
        this.schedulerProvider = (Object) schedulerSource instanceof CachingProvider
                ? (Provider2<ListenerRegistry4>) (Provider2) schedulerSource
                : new CachingProvider<>(schedulerSource);
        final ArrayList eventListenerSources = new ArrayList<>(4);
        final ArrayList eventListenerSetSources = new ArrayList<>(3);
        eventListenerSources.add(component.coreEventListener);
        eventListenerSources.add(component.sessionEventListener);
        eventListenerSources.add(component.trackingEventListener);
        eventListenerSetSources.add(component.coreEventListeners);
        eventListenerSetSources.add(component.sessionEventListeners);
        eventListenerSetSources.add(component.trackingEventListeners);
        eventListenerSources.add(component.customEventListener);
        this.eventListenersProvider = new CombinedSetSupplier<>(eventListenerSources, eventListenerSetSources);
        final IndexedSetProvider deviceInfoSource = new IndexedSetProvider(this.eventListenersProvider, 21);
        this.deviceInfoProvider = (Object) deviceInfoSource instanceof CachingProvider
                ? (Provider2<DeviceInfo>) (Provider2) deviceInfoSource
                : new CachingProvider<>(deviceInfoSource);
        this.userAgentProvider = new UserAgentProvider(module);
        this.storageProvider = new ResponseConfigProvider(module);
        this.loaderProvider = new ExceptionInfoProvider(this.requestProvider, this.userAgentProvider, component.clientInfoProvider, this.storageProvider);
        final AnalyticsFactory analyticsFactory = AnalyticsFactoryHolder.INSTANCE;
        this.analyticsProvider = (Object) analyticsFactory instanceof CachingProvider
                ? (Provider2<com.google.android.gms.internal.ads.u300700Oou3007_2>) (Provider2) analyticsFactory
                : new CachingProvider<>(analyticsFactory);
        final ArrayList webViewListenerSources = new ArrayList<>(1);
        final ArrayList webViewListenerSetSources = new ArrayList<>(1);
        webViewListenerSetSources.add(component.webViewListeners);
        webViewListenerSources.add(component.webViewListener);
        this.webViewListenersProvider = new CombinedSetSupplier<>(webViewListenerSources, webViewListenerSetSources);
        this.adRequestProvider = new AdRequestInfoProvider(this.webViewListenersProvider);
        this.coordinatorProvider = new AdCoordinatorProvider(this.adSessionProvider, this.requestProvider, this.schedulerProvider, this.deviceInfoProvider, component.coordinatorSettingsProvider, this.loaderProvider, this.analyticsProvider, this.adRequestProvider);
        this.timerProvider = new AdTimerProvider(taskRunnable);
        this.runnableProvider = new RunnableProvider(taskRunnable);
        final Provider2<Executor> executorProvider = config.executorProvider;
        final Provider2 dispatcherSource = new SwitchingProvider3(this.coordinatorProvider, this.timerProvider, this.runnableProvider, executorProvider, 2);
        this.dispatcherProvider = !(dispatcherSource instanceof CachingProvider) ? new CachingProvider<>(dispatcherSource) : dispatcherSource;
    }
}
