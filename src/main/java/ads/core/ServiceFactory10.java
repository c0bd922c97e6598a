/*
 * Factory that keeps eleven providers. On every get it asks each one for its value and hands all
 * eleven to a new ListenerBridge. It holds no other state, so whether the bridge gets shared or
 * freshly made collaborators depends on how each provider behaves.
 */
package ads.core;

import com.google.android.gms.internal.ads.OO08oo00u3007_2;

public final class ServiceFactory10 implements TypedCallback {
    public final Provider3<InitCallbacks> initCallbacksProvider;
    public final Provider3<LoadCallbacks> loadCallbacksProvider;
    public final Provider3<AdSource2> adSourceProvider;
    public final Provider3<ClickCallbacks> clickCallbacksProvider;
    public final Provider3<ActionBroadcaster> runCallbackProvider;
    public final Provider3<TimedFutureTask> timedFutureTaskProvider;
    public final Provider3<EventReporter> eventReporterProvider;
    public final Provider3<OO08oo00u3007_2> adEventListenerProvider;
    public final Provider3<ListenerDispatcher2> listenerDispatcherProvider;
    public final Provider3<RewardCallbacks> configHolderProvider;
    public final Provider3<ResultCallbacks> resultCallbacksProvider;

    /**
     * Providers are stored exactly as passed. The constructor neither calls them nor checks them
     * for null, so a null provider fails only later, when get runs.
     */
    public ServiceFactory10(Provider3<InitCallbacks> provider, Provider3<LoadCallbacks> provider2, Provider3<AdSource2> provider3, Provider3<ClickCallbacks> provider4, Provider3<ActionBroadcaster> provider5, Provider3<TimedFutureTask> provider6, Provider3<EventReporter> provider7, Provider3<OO08oo00u3007_2> provider8, Provider3<ListenerDispatcher2> provider9, Provider3<RewardCallbacks> provider10, Provider3<ResultCallbacks> provider11) {
        this.initCallbacksProvider = provider;
        this.loadCallbacksProvider = provider2;
        this.adSourceProvider = provider3;
        this.clickCallbacksProvider = provider4;
        this.runCallbackProvider = provider5;
        this.timedFutureTaskProvider = provider6;
        this.eventReporterProvider = provider7;
        this.adEventListenerProvider = provider8;
        this.listenerDispatcherProvider = provider9;
        this.configHolderProvider = provider10;
        this.resultCallbacksProvider = provider11;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are called in field order.
        // Their positions must match the ListenerBridge constructor parameters one for one. A
        // provider that throws stops the build before any bridge exists.
        return new ListenerBridge(this.initCallbacksProvider.get(), this.loadCallbacksProvider.get(), this.adSourceProvider.get(), this.clickCallbacksProvider.get(), this.runCallbackProvider.get(), this.timedFutureTaskProvider.get(), this.eventReporterProvider.get(), this.adEventListenerProvider.get(), this.listenerDispatcherProvider.get(), this.configHolderProvider.get(), this.resultCallbacksProvider.get());
    }
}
