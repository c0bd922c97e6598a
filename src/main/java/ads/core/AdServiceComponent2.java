/*
 * Mutable holder of the bindings an ad component graph reads, created from the root component and
 * the service's ten module objects. The two context providers are taken from root.appContext at
 * construction. Set contributions default to empty-set providers and single ones to null, so the
 * builder must assign them before building the graph. modules keeps the module objects in the
 * constructor's argument order.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2;
import com.google.android.gms.internal.ads.u3007oOu30070o0O_2;

import java.util.Collections;
import java.util.Set;

import ads.overlay.OverlayEventListener;

/**
 * The bindings that an ad component's graph ({@link IxroLinGraph}) reads from the service
 * component above it: the context, the url processor and signal tracker, the ad's request key and
 * reporters, and the listeners that the service's modules contribute. Set contributions start
 * empty; the owner replaces the ones its modules fill and sets the single contributions before it
 * builds the component graph.
 */
public final class AdServiceComponent2 {
    /**
     * Both context fields alias root.appContext, so they are the same provider instance.
     */
    public final Provider3<Context> applicationContextProvider;
    public final Provider3<Context> contextProvider;
    /**
     * Null until the owner assigns them; the untyped ones are raw Provider3, so any value passes
     * at compile time.
     */
    public Provider3<UrlProcessor> urlProcessorProvider;
    public Provider3 signalTrackerProvider;
    public Provider3<String> clockProvider;
    public Provider3 reporterProvider;
    public Provider3 eventReporterSource;

    /**
     * Set defaults come from none() and yield an empty set on each get, so a contribution that was
     * never filled can still be iterated.
     */
    public Provider3<Set<ValueExecutorPair<ContextLifecycle>>> appStorageProvider = none(), storageProvider = none();
    /**
     * Single contributions start null and must be set before use.
     */
    public Provider3<ValueExecutorPair<LoadCallback>> cacheProvider;
    public Provider3<Set<ValueExecutorPair<LoadCallback>>> networkProvider = none(), wrapperProvider = none();
    public Provider3<ValueExecutorPair<ReadyListener>> eventSourceProvider, timerProvider;
    public Provider3<Set<ValueExecutorPair<ReadyListener>>> dataProvider = none(), keyProvider = none();
    public Provider3<Set<ValueExecutorPair<u3007oOu30070o0O_2>>> adUnitListProvider = none();
    public Provider3<ValueExecutorPair<Task>> pathPrefixProvider, hostProvider;
    public Provider3<Set<ValueExecutorPair<Task>>> trackerProvider = none(), clickProvider = none();
    public Provider3<Set<ValueExecutorPair<ParsedRecord>>> labelProvider = none();
    public Provider3<Set<ValueExecutorPair<Callback2>>> tokenProvider = none();
    public Provider3<Set<ValueExecutorPair<AdRequestInfo>>> overlayLauncherProvider = none();
    public Provider3<ValueExecutorPair<ActionCallback2>> cookieProvider, sessionProvider2, pageProvider, stateProvider;
    public Provider3<Set<ValueExecutorPair<ActionCallback2>>> sinkProvider = none(), configProvider2 = none(),
            listenerProvider = none();
    public Provider3<Set<ValueExecutorPair<OverlayEventListener>>> overlayEventProvider = none();
    public Provider3<Set<ValueExecutorPair<O8u3007oO8u300788_2>>> externalListenerProvider = none();
    public Provider3<Set<ValueExecutorPair<ResultCallback9>>> urlProvider = none();
    public Provider3<Set<ValueExecutorPair<LifecycleListener>>> lifecycleSourceProvider = none();
    public Provider3<Set<ValueExecutorPair<ActionCallback>>> bufferProvider = none();

    /**
     * The root component that the context providers are taken from.
     */
    public final AppComponent2 root;
    public final Object[] modules;

    /** Built by {@link ComponentBuilder} from the root component and the service's modules. */
    public AdServiceComponent2(AppComponent2 root, Object rpcModule, Object intentModule, Object signalModule,
            Object jsonModule, Object dependencyType, Object bindingConfig, Object slotModule, Object componentPair,
            Object presenter, Object callbackSink) {
        this.root = root;
        // Index order follows the constructor's parameters, from rpcModule at 0 to callbackSink at
        // 9; reordering the parameters shifts these indices.
        this.modules = new Object[] {rpcModule, intentModule, signalModule, jsonModule, dependencyType, bindingConfig,
                slotModule, componentPair, presenter, callbackSink};
        this.applicationContextProvider = root.appContext;
        this.contextProvider = root.appContext;
    }

    private static <T> Provider3<Set<T>> none() {
        // Collections.emptySet returns a shared immutable set, so adding to a default contribution
        // throws.
        return Collections::emptySet;
    }
}
