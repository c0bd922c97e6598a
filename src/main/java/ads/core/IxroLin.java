/*
 * Wires the object graph for one ad signal request. The constructor builds providers from the
 * app-level AppComponent2 (context, scheduler, cursor provider) and from this request's
 * TaggedPayload. Four listener providers are keyed by event kind into a map, turned into a
 * listener set, combined, and fed through a listener chain into requestHandler. getSignals
 * resolves that handler. collectSignals, buildOptions and buildClientInfo each cast the payload to
 * the same request type, read fields from it, and build one signal task.
 */
package ads.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import app.feature.TaggedPayload;
import stringtable.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class IxroLin {
    public final Provider3<String> adUnitId;
    public final Provider3<Integer> loadTimeout;
    public final Provider3<ScheduledSupplier> bannerProvider;
    public final Provider3<Set<ValueExecutorPair<AdsEventListener>>> combinedListeners;
    public final Provider3<IntTriple> clickListeners;
    public final Provider3<CacheProviderFactory> adLoaderProvider;
    public final Provider3<IntTriple> impressionListeners;
    public final Provider3<IntTriple> errorListeners;
    public final Provider3<IntTriple> closeListeners;
    public final Provider3<Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple>> listenerMap;
    public final Provider3<Set<ValueExecutorPair<AdsEventListener>>> listenerSet;
    public final Provider3 listenerManager;
    public final Provider3<ScheduledRequestHandler> requestHandler;
    public final Provider3<Boolean> debugEnabled;
    public final Provider3<LazyProviderFactory> nonceProvider;
    public final Provider3<AdProvider> requestFactory;
    public final Provider3<EventLogger> eventLoggerProvider;
    public final Provider3<AdSignalTask> mediationProvider;
    public final Provider3<TimedFutureSupplier> adSizeProvider;
    public final Provider3<String> userAgentProvider;
    public final Provider3<TaskRunnerResult> taskRunnerProvider;
    public final AppComponent2 settings;
    /** The executor the request's signal tasks report their end on. */
    public final java.util.concurrent.Executor callbackExecutor = ExecutorHolder.callbackExecutor;
    public final TaggedPayload requestInfo;

    public IxroLin(AppComponent2 appFeature, TaggedPayload taggedPayload) {
        this.settings = appFeature;
        this.requestInfo = taggedPayload;
        // loadTimeout is read from this request's payload and is shared by taskRunnerProvider and
        // adSizeProvider.
        this.loadTimeout = new IntegerSupplier(taggedPayload);
        // This one supplier instance is passed to both taskRunnerProvider and adSizeProvider.
        Provider3 taskRunner = new SwitchingSupplier2(1);
        Provider3<Context> contextProvider = appFeature.appContext;
        Provider3<ScheduledExecutorService> schedulerProvider = appFeature.scheduledExecutor;
        Provider3 executorFactory = EnvironmentHolder.INSTANCE;
        // The double cast through raw Provider3 is unchecked, so a factory whose product is the
        // wrong type fails only when get() is called, not here.
        this.taskRunnerProvider = (Provider3<TaskRunnerResult>) (Provider3) new TaskRunnerFactory(taskRunner, contextProvider, schedulerProvider, executorFactory, this.loadTimeout, 12);
        // userAgentProvider must be assigned before adLoaderProvider, adSizeProvider,
        // nonceProvider and mediationProvider, because each of them takes it as a dependency.
        this.userAgentProvider = new StringSupplier(taggedPayload);
        Provider3 adLoader = new SwitchingSupplier2(0);
        this.adLoaderProvider = (Provider3<CacheProviderFactory>) (Provider3) new SwitchingProvider3(adLoader, contextProvider, this.userAgentProvider, executorFactory, 27);
        Provider3<com.google.android.gms.internal.ads.OO0O_2> adConfigProvider = appFeature.cursorProvider;
        this.adSizeProvider = (Provider3<TimedFutureSupplier>) (Provider3) new TimedFutureFactory(taskRunner, this.loadTimeout, contextProvider, adConfigProvider, schedulerProvider, executorFactory, this.userAgentProvider, 6);
        Provider3 bannerSource = () -> new com.google.android.gms.internal.ads.Oou30070oO_2(2);
        this.bannerProvider = (Provider3<ScheduledSupplier>) (Provider3) new ThreeDependencyFactory(bannerSource, schedulerProvider, contextProvider, 13);
        Provider3 nonceSource = new SwitchingSupplier2(0);
        this.nonceProvider = (Provider3<LazyProviderFactory>) (Provider3) new ThreeDependencyFactory(nonceSource, executorFactory, this.userAgentProvider, 14);
        EventLoggerSource eventLoggerSource = EventLoggerHolder.eventLogger;
        this.eventLoggerProvider = (Provider3<EventLogger>) (Provider3) new ThreeDependencyFactory(eventLoggerSource, schedulerProvider, contextProvider, 15);
        this.requestFactory = (Provider3<AdProvider>) (Provider3) new RequestTimerFactory(executorFactory, 29);
        // debugEnabled is read from the payload and must exist before mediationProvider, which
        // depends on it.
        this.debugEnabled = new DebugFlagSupplier(taggedPayload);
        ads.clicks.ClickOptions defaultOptions = DefaultOptions3.defaultValue;
        this.mediationProvider = (Provider3<AdSignalTask>) (Provider3) new ListenerProviderFactory(adConfigProvider, this.debugEnabled, defaultOptions, executorFactory, this.userAgentProvider, schedulerProvider, 5);
        // adUnitId is a separate StringSupplier over the same payload and is consumed only by the
        // listener set source below.
        this.adUnitId = new StringSupplier(taggedPayload);
        Object uninitialized = LazyProvider.UNINITIALIZED;
        // Each listener source is wrapped so its value is created only once
        Provider3 clickSource = ClickListenersHolder.provider;
        // If the source is already a LazyProvider it is reused as is, so it is never wrapped
        // twice.
        this.clickListeners = !(clickSource instanceof LazyProvider) ? new LazyProvider<>(clickSource) : clickSource;
        Provider3 impressionSource = ImpressionListenersHolder.provider;
        this.impressionListeners = !(impressionSource instanceof LazyProvider) ? new LazyProvider<>(impressionSource) : impressionSource;
        Provider3 errorSource = ErrorListenersHolder.provider;
        this.errorListeners = !(errorSource instanceof LazyProvider) ? new LazyProvider<>(errorSource) : errorSource;
        Provider3 closeSource = CloseListenersHolder.provider;
        this.closeListeners = !(closeSource instanceof LazyProvider) ? new LazyProvider<>(closeSource) : closeSource;
        int defaultSize = MapFactory.SIZE_HINT;
        // Four slots are reserved, one for each event kind put below.
        ListenerBuilder listenerBuilder = new ListenerBuilder<>(4);
        listenerBuilder.put(com.google.android.gms.internal.ads.o00OO8O_2.OoO08o, this.clickListeners);
        listenerBuilder.put(com.google.android.gms.internal.ads.o00OO8O_2.O〇0O8Oo, this.impressionListeners);
        listenerBuilder.put(com.google.android.gms.internal.ads.o00OO8O_2.O〇8O08OOo, this.errorListeners);
        listenerBuilder.put(com.google.android.gms.internal.ads.o00OO8O_2.〇O〇, this.closeListeners);
        // Each event kind in listenerMap resolves through the lazily wrapped provider for that
        // kind.
        this.listenerMap = listenerBuilder.build();
        Provider3 listenerSetSource = new SwitchingProvider3(this.adUnitId, appFeature.appContext, executorFactory, this.listenerMap, 11);
        // The set source depends on listenerMap, so the four listener providers above must all be
        // built first.
        this.listenerSet = !(listenerSetSource instanceof LazyProvider) ? new LazyProvider<>(listenerSetSource) : listenerSetSource;
        int initialSize = CombinedSetSupplier.ZERO;
        List individualProviders = Collections.emptyList();
        ArrayList collectionProviders = new ArrayList<>(1);
        collectionProviders.add(this.listenerSet);
        // No single-element providers are given; listenerSet is the only collection provider, so
        // every element of the combined set comes from it.
        this.combinedListeners = new CombinedSetSupplier<>(individualProviders, collectionProviders);
        this.listenerManager = new ListenerChainFactory((Provider3) this.combinedListeners);
        Provider3 handlerSource = new ThreeDependencyFactory(executorFactory, appFeature.scheduledExecutor, this.listenerManager, 17);
        // The handler is wrapped the same way as the listener sources, and it is reached only
        // through the listener chain built on combinedListeners.
        this.requestHandler = !(handlerSource instanceof LazyProvider) ? new LazyProvider<>(handlerSource) : handlerSource;
    }

    public final ScheduledRequestHandler getSignals() {
        // This resolves through the wrapper built at the end of the constructor.
        return this.requestHandler.get();
    }

    /** The request's signals, gathered from the request's extras (see {@link ActionDispatcher}, kind 11). */
    public final ExecutableFuture<org.json.JSONObject> collectSignals() {
        // The payload cast happens inside the try block, so a ClassCastException is caught like
        // any failure from ActionDispatcher.
        try {
            return new ActionDispatcher(this).apply(((com.google.android.gms.internal.ads.u3007u30070_2) this.requestInfo.payload).〇8〇0);
        } catch (Exception e) {
            // The exception goes to O8oOou3007u3007O_2.Oo, and that result is returned instead of
            // being thrown, so callers see the failure through the returned future.
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo(e);
        }
    }

    public final ListSignalProvider buildOptions() {
        com.google.android.gms.internal.ads.Ou3007u30078u3007_2 constantsHolder = new com.google.android.gms.internal.ads.Ou3007u30078u3007_2(2);
        AdExecutorService executorService = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executorService);
        // The string list is read from the payload at call time, so each call reflects the
        // payload's current list.
        List<String> list = ((com.google.android.gms.internal.ads.u3007u30070_2) this.requestInfo.payload).o〇0〇8o〇;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(list);
        return new ListSignalProvider(constantsHolder, executorService, list);
    }

    public final ExecutorTask buildClientInfo() {
        EmptyHolder clientInfoHelper = new EmptyHolder();
        AdExecutorService executorService = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executorService);
        // The key used to read the string is decoded at call time. The string and the PackageInfo
        // read next both come from the same payload.
        String string = ((com.google.android.gms.internal.ads.u3007u30070_2) this.requestInfo.payload).〇8〇0
                .getString(StringDecoder.decode("", ""));
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(string);
        TaggedPayload taggedPayload = this.requestInfo;
        PackageInfo packageInfo = ((com.google.android.gms.internal.ads.u3007u30070_2) taggedPayload.payload).OoO08o;
        Objects.requireNonNull(taggedPayload);
        // The task gets a new EmptyHolder and the shared ExecutorHolder executor, so only the
        // string and PackageInfo vary between requests.
        return new ExecutorTask(clientInfoHelper, executorService, string, packageInfo);
    }
}
