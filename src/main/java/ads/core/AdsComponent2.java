/*
 * Builds the provider graph for an ad session in one constructor: module-backed providers, merged
 * listener sets drawn from the parent component, and factories wrapped in caching providers. Later
 * providers take earlier fields as inputs, so the assignment order is required; for instance,
 * coordinatorProvider reads eight fields that must all be set first. Listener sets flow into
 * derived providers: interceptors feed schedulerProvider, event listeners feed deviceInfoProvider,
 * and web view listeners feed adRequestProvider. dispatcherProvider, built last, combines the
 * coordinator, timer, runnable and the config's executor.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdsComponent2
{
    public final Provider3<ComponentPair> adSessionProvider;
    public final Provider3<RemoteConfig2> requestProvider;
    public final Provider3<Set<ValueExecutorPair<RequestInterceptor>>> interceptorsProvider;
    public final Provider3<ListenerRegistry4> schedulerProvider;
    public final Provider3<Set<ValueExecutorPair<ActionCallback2>>> eventListenersProvider;
    public final Provider3<DeviceInfo> deviceInfoProvider;
    public final Provider3<String> userAgentProvider;
    public final Provider3<ResponseConfig> storageProvider;
    public final Provider3<ExceptionInfo> loaderProvider;
    public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> analyticsProvider;
    public final Provider3<Set<ValueExecutorPair<WebViewListener>>> webViewListenersProvider;
    public final Provider3<AdRequestInfo> adRequestProvider;
    public final Provider3<SessionContext> coordinatorProvider;
    public final Provider3<AdTimer> timerProvider;
    public final Provider3<Runnable> runnableProvider;
    public final Provider3<DeferredViewTask> dispatcherProvider;
    
    public AdsComponent2(final AppComponent2 config, final AdsComponent component, final com.google.android.gms.internal.ads.Ou30070880_2 module, final TaskRunnable2 taskRunnable) {
        this.adSessionProvider = new AdSignalStore(module);
        this.requestProvider = new ResultSupplier(module);
        final int setKind = CombinedSetSupplier.ZERO;
        // The first list is empty, so the merged interceptor set draws only on the two sources
        // placed in the second list.
        final List emptySources = Collections.emptyList();
        final ArrayList interceptorSources = new ArrayList<>(2);
        interceptorSources.add(component.coreInterceptors);
        interceptorSources.add(component.customInterceptors);
        this.interceptorsProvider = new CombinedSetSupplier<>(emptySources, interceptorSources);
        // The scheduler is derived from the merged interceptor set, so interceptorsProvider must
        // be assigned before this line.
        final ServiceFactory6 schedulerSource = new ServiceFactory6(this.interceptorsProvider, 19);
        final Object uninitialized = LazyProvider.UNINITIALIZED;
        // Wrap in a caching provider unless it already is one.
        this.schedulerProvider = (Object) schedulerSource instanceof LazyProvider
                ? (Provider3<ListenerRegistry4>) (Provider3) schedulerSource
                : new LazyProvider<>(schedulerSource);
        // Capacities 4 and 3 match the sources added: four into the first list, with
        // customEventListener appended after the others, and three into the second.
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
        // deviceInfoProvider is derived from the merged event listeners and wrapped with the same
        // check as schedulerProvider.
        final ServiceFactory6 deviceInfoSource = new ServiceFactory6(this.eventListenersProvider, 21);
        this.deviceInfoProvider = (Object) deviceInfoSource instanceof LazyProvider
                ? (Provider3<DeviceInfo>) (Provider3) deviceInfoSource
                : new LazyProvider<>(deviceInfoSource);
        this.userAgentProvider = new UserAgentProvider(module);
        this.storageProvider = new SupplierWrapper(module);
        // Combines the request, user agent, storage and the component's client info providers, so
        // the assignments above must run first.
        this.loaderProvider = new ExceptionInfoProvider(this.requestProvider, this.userAgentProvider, component.clientInfoProvider, this.storageProvider);
        // A shared singleton factory, wrapped in a cache like the others unless it already is a
        // LazyProvider.
        final Provider3 analyticsFactory = RequestInfoModule.INSTANCE;
        this.analyticsProvider = (Object) analyticsFactory instanceof LazyProvider
                ? (Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2>) (Provider3) analyticsFactory
                : new LazyProvider<>(analyticsFactory);
        final ArrayList webViewListenerSources = new ArrayList<>(1);
        final ArrayList webViewListenerSetSources = new ArrayList<>(1);
        // Web view listeners follow the same merge, with one source in each list.
        webViewListenerSetSources.add(component.webViewListeners);
        webViewListenerSources.add(component.webViewListener);
        this.webViewListenersProvider = new CombinedSetSupplier<>(webViewListenerSources, webViewListenerSetSources);
        this.adRequestProvider = new AdRequestInfoProvider(this.webViewListenersProvider);
        // The compiler rejects reading these final fields before they are assigned, so this line
        // must stay after all eight of them.
        this.coordinatorProvider = new SessionContextFactory(this.adSessionProvider, this.requestProvider, this.schedulerProvider, this.deviceInfoProvider, component.coordinatorSettingsProvider, this.loaderProvider, this.analyticsProvider, this.adRequestProvider);
        // The timer and runnable providers both draw on the same taskRunnable.
        this.timerProvider = new AdTimerProvider(taskRunnable);
        this.runnableProvider = new RunnableProvider(taskRunnable);
        final Provider3<Executor> executorProvider = config.executor;
        final Provider3 dispatcherSource = new SwitchingProvider3(this.coordinatorProvider, this.timerProvider, this.runnableProvider, executorProvider, 2);
        // Same wrap-once check as above, written with the condition inverted.
        this.dispatcherProvider = !(dispatcherSource instanceof LazyProvider) ? new LazyProvider<>(dispatcherSource) : dispatcherSource;
    }
}
