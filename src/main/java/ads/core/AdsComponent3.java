/*
 * Holds one slot's bindings for the per-ad graphs built from it: the constructor stores the root,
 * settings, config and modules and derives the app context, slot context and slot id providers;
 * the owner then assigns the remaining providers and listener sets, and createHolder passes this
 * component to each new AdsComponentImpl. getCache gives those graphs the request controller and
 * getConfig the fixed provider config.
 */
package ads.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import ads.events.AppEventListener;

/**
 * The component of one ad slot that the per-ad graphs ({@link AdsComponentImpl}) are created from:
 * it binds the app and slot contexts, the slot id, the slot's module config and the listeners that
 * the slot's modules contribute. Set contributions start empty and single contributions unset; the
 * owner fills the ones its modules supply before it creates a per-ad graph.
 */
public final class AdsComponent3 extends AbstractProviderFactory {
    public final AppComponent2 root;
    public final AdSettings adSettings;
    public final AdConfig3 adConfig;
    public final TaggedDispatcher dispatcher;
    public final Object[] modules;

    public final Provider3<Context> appContextProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<String> slotIdProvider;
    /**
     * Fixed per component; only its two fields are changed by the owner.
     */
    public final ModuleConfig moduleConfig = new ModuleConfig();
    /**
     * Returned unchanged by getConfig on every call.
     */
    public final ProviderConfig providerConfig = new ProviderConfig();
    /**
     * These single providers start null and must be assigned before anything calls get on them.
     */
    public Provider3<WebViewCache> webViewCacheProvider;
    public Provider3<WebViewSettings> webViewSettingsProvider;
    public Provider3<ScreenState> screenStateProvider;
    public Provider3<AdConfig> adConfigProvider;
    public Provider3<RequestContext> requestContextProvider;
    public Provider3<RequestMetadata> requestMetadataProvider;
    public Provider3<RequestListener> requestListenerProvider;
    /**
     * getCache calls get on this provider, so it must be assigned before getCache is used.
     */
    public Provider3<AdRequestController<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2>> requestControllerProvider;

    /**
     * Listener-set providers default to the empty set, so an unfilled contribution yields no
     * listeners rather than null; since that set cannot be added to, a contribution replaces the
     * provider.
     */
    public Provider3<Set<ValueExecutorPair<ClickListener>>> clickListenerSetProvider = none(),
            extraClickListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>>> overlayListenerSetProvider = none();
    /**
     * Single listener providers, here and below, have no default and stay null until set.
     */
    public Provider3<ValueExecutorPair<FailureListener>> failureListenerProvider, extraFailureListenerProvider;
    public Provider3<Set<ValueExecutorPair<FailureListener>>> failureListenerSetProvider = none(),
            extraFailureListenerSetProvider = none();
    public Provider3<ValueExecutorPair<LifecycleListener>> lifecycleListenerProvider, extraLifecycleListenerProvider;
    public Provider3<Set<ValueExecutorPair<LifecycleListener>>> lifecycleListenerSetProvider = none(),
            extraLifecycleListenerSetProvider = none();
    public Provider3<ValueExecutorPair<ImpressionListener>> impressionListenerProvider, extraImpressionListenerProvider;
    public Provider3<Set<ValueExecutorPair<ImpressionListener>>> impressionListenerSetProvider = none(),
            extraImpressionListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<MetadataListener>>> metadataListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<AppEventListener>>> appEventListenerSetProvider = none();
    /**
     * Four single load-listener providers plus three load-listener sets below, each filled
     * independently.
     */
    public Provider3<ValueExecutorPair<LoadListener>> loadListenerProvider, secondLoadListenerProvider,
            thirdLoadListenerProvider, fourthLoadListenerProvider;
    public Provider3<Set<ValueExecutorPair<LoadListener>>> loadListenerSetProvider = none(),
            secondLoadListenerSetProvider = none(), thirdLoadListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<events.VideoListener>>> videoListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<com.google.android.gms.ads.u3007O8_2.O8u3007oO8u300788_2>>> publisherListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<RevenueListener>>> revenueListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<PresentationListener>>> presentationListenerSetProvider = none();
    public Provider3<Set<ValueExecutorPair<UnloadListener>>> unloadListenerSetProvider = none();

    /** Built by the slot's builder ({@link EventPayload}) from the root component and the slot's modules. */
    public AdsComponent3(AppComponent2 root, Object rpcModule, Object intentModule, Object signalModule,
            Object jsonModule, AdSettings adSettings, AdConfig3 adConfig, Object slotModule,
            TaggedDispatcher dispatcher, Object presenter, Object holderModule, Object callbackSink) {
        this.root = root;
        this.adSettings = adSettings;
        this.adConfig = adConfig;
        this.dispatcher = dispatcher;
        // Same module order as AdsComponent: rpcModule first, callbackSink last.
        this.modules = new Object[] {rpcModule, intentModule, signalModule, jsonModule, slotModule, presenter,
                holderModule, callbackSink};
        this.appContextProvider = root.appContext;
        // Both lambdas read adConfig on every get, so they see its fields as they are at call
        // time; slotIdProvider throws NullPointerException if adConfig.config is null then.
        this.contextProvider = () -> adConfig.context;
        this.slotIdProvider = () -> adConfig.config.adUnitId;
    }

    @Override
    public AdRequestController<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> getCache() {
        return requestControllerProvider.get();
    }

    /** A new per-ad graph for the request; the params carry the ad's session. */
    @Override
    public SignalsProvider createHolder(com.google.android.gms.internal.ads.Ou30070880_2 request, HolderParams params) {
        // The cast goes through Object so it compiles whatever HolderParams is; at run time it
        // throws ClassCastException unless params really is a SessionContext.
        return new AdsComponentImpl(root, this, request, (SessionContext) (Object) params);
    }

    @Override
    public ProviderConfig getConfig() {
        return providerConfig;
    }

    /** The slot's module config: the click tracker and the request listeners its modules bring. */
    public static final class ModuleConfig {
        /**
         * Null until the owner sets it.
         */
        public ClickTracker clickTracker;
        /**
         * Defaults to the immutable empty set; assign a new set rather than adding to this one.
         */
        public Set<ValueExecutorPair<RequestListener>> requestListeners = Collections.emptySet();
    }

    /**
     * Each call returns a provider of Collections.emptySet, as in AdsComponent.
     */
    private static <T> Provider3<Set<T>> none() {
        return Collections::emptySet;
    }
}
