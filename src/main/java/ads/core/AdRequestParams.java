/*
 * Holds, as mutable Provider3 fields, the bindings an ad request graph reads. The constructor
 * fixes the two context providers. Set-valued fields start as empty-set providers and
 * single-valued ones as null, so the owner must assign what its modules supply before building the
 * graph.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2;
import com.google.android.gms.internal.ads.u3007oOu30070o0O_2;

import java.util.Collections;
import java.util.Set;

import ads.overlay.OverlayEventListener;

/**
 * The bindings that an ad request's graph ({@link IxroLinImpl}) reads from the component above it:
 * the request's context, its settings and sources, and the listeners that the caller's modules
 * contribute. Set contributions start empty; the owner replaces the ones its modules fill and sets
 * the single contributions and sources before it builds the request graph.
 */
public final class AdRequestParams {
    /**
     * context and contextHolder share one ContextHolder instance that wraps the constructor's
     * Context.
     */
    public final Provider3<Context> context;
    public final Provider3<Context> contextHolder;
    /**
     * Unlike the set fields, these start null and must be assigned before the graph reads them.
     */
    public Provider3<String> adRequestKey;
    public Provider3<AdSettingsHolder> settingsHolder;
    public Provider3<AdSettings> settingsHolder2;
    public Provider3<DisplayInfo> displayHolder;
    public Provider3<TaskSettings> taskSource;
    public Provider3<RequestListener> listenerSource;
    public Provider3<AdsStatus> adsStatus;
    public Provider3<DeviceSettings> deviceSource;
    public Provider3<AdSettings> networkSource;
    public Provider3<EventSettings> eventSource;
    public Provider3<ComponentSettings> stateSource;
    public Provider3<EventReporter> requestConfiguration;
    /** The ads config of the request (the custom click listeners by asset name), when its module binds one. */
    public OptionalHolder<AdsConfig> provider = new OptionalHolder<>(null);

    /**
     * Each none() default yields an empty set on every get, so the graph can iterate a
     * contribution that no module filled.
     */
    public Provider3<Set<ValueExecutorPair<MessageDispatcher3>>> settingsA = none(), settingsB = none();
    public Provider3<ValueExecutorPair<LoadCallback>> settingsC;
    public Provider3<Set<ValueExecutorPair<LoadCallback>>> settingsD = none(), settingsE = none();
    public Provider3<ValueExecutorPair<ReadyListener>> eventsA, eventsB;
    public Provider3<Set<ValueExecutorPair<ReadyListener>>> eventsC = none(), eventsD = none();
    public Provider3<Set<ValueExecutorPair<u3007oOu30070o0O_2>>> clientSettings = none();
    public Provider3<ValueExecutorPair<Task>> adsA, adsB;
    public Provider3<Set<ValueExecutorPair<Task>>> adsC = none(), adsD = none();
    public Provider3<Set<ValueExecutorPair<ParsedRecord>>> urlTest = none();
    public Provider3<Set<ValueExecutorPair<Callback2>>> signalTest = none();
    /**
     * Single contributions, each a value paired with its executor; null until set.
     */
    public Provider3<ValueExecutorPair<AdEventListener2>> pageA, pageB, pageC, pageG;
    public Provider3<Set<ValueExecutorPair<AdEventListener2>>> pageD = none(), pageE = none(), pageF = none();
    public Provider3<Set<ValueExecutorPair<OverlayEventListener>>> sizeTest = none();
    public Provider3<Set<ValueExecutorPair<O8u3007oO8u300788_2>>> dataTest = none();
    public Provider3<Set<ValueExecutorPair<ResultCallback9>>> scrollTest = none();
    public Provider3<ValueExecutorPair<LogListener>> logA;
    public Provider3<Set<ValueExecutorPair<LogListener>>> logTest = none();
    public Provider3<Set<ValueExecutorPair<WebListener>>> webA = none();

    public AdRequestParams(Context context) {
        Provider3<Context> contextProvider = new ContextHolder(context);
        this.context = contextProvider;
        this.contextHolder = contextProvider;
    }

    private static <T> Provider3<Set<T>> none() {
        // A method reference to Collections.emptySet: every call returns the shared immutable
        // empty set, so adding to it throws.
        return Collections::emptySet;
    }
}
