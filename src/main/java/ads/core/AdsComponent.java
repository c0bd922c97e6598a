/*
 * Holds one slot's bindings for the loader graphs built from it: the constructor stores the root,
 * session, config and modules and derives two context providers, the owner then assigns the
 * listener and controller providers, and createLoader hands this component to each new
 * AdsComponent2, which reads them back through getFactoryFuture and getConfig.
 */
package ads.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The component of one ad slot that the slot's per-ad loader graphs ({@link AdsComponent2}) are
 * created from: it binds the root component, the slot's session, context and modules, and the
 * listeners the slot's modules contribute. Set contributions start empty and single contributions
 * unset; the owner fills the ones its modules supply before it creates a loader graph.
 */
public final class AdsComponent extends IxroLinFactory {
    public final AppComponent2 root;
    public final CacheLoaderSpec cacheLoaderSpec;
    public final TaskWrapper2 timer;
    public final AdSession session;
    public final AdConfig3 adConfig;
    public final TaggedDispatcher dispatcher;
    public final TaskWrapper sessionId;
    public final Object[] modules;

    public final Provider3<Context> appContextProvider;
    public final Provider3<Context> contextProvider;
    /**
     * One config per slot, made with the component and returned by getConfig on every call.
     */
    public final ComponentConfig componentConfig = new ComponentConfig();
    /**
     * Unset until the owner assigns it; getFactoryFuture calls get on it, so the assignment must
     * come first.
     */
    public Provider3<AdRequestController<AdRendererBase>> requestControllerProvider;

    /**
     * Set contributions default to a provider of the empty set, so a graph built before the owner
     * fills them sees no listeners rather than null.
     */
    public Provider3<Set<ValueExecutorPair<RequestInterceptor>>> coreInterceptors = none(),
            customInterceptors = none();
    /**
     * Single contributions have no default and stay null until the owner sets them.
     */
    public Provider3<ValueExecutorPair<ActionCallback2>> coreEventListener, sessionEventListener,
            trackingEventListener, customEventListener;
    public Provider3<Set<ValueExecutorPair<ActionCallback2>>> coreEventListeners = none(),
            sessionEventListeners = none(), trackingEventListeners = none();
    public Provider3<ValueExecutorPair<WebViewListener>> webViewListener;
    public Provider3<Set<ValueExecutorPair<WebViewListener>>> webViewListeners = none();
    /** The slot's task registry, which the loader graphs' response info is built with. */
    public Provider3<TaskRegistry> clientInfoProvider;
    /** The logger the loader graphs' ad sessions are made with. */
    public Provider3<Object> coordinatorSettingsProvider;

    /** Built by the slot's builder ({@link AppComponentBuilder}) from the root component and the slot's modules. */
    public AdsComponent(AppComponent2 root, CacheLoaderSpec cacheLoaderSpec, TaskWrapper2 timer, Object rpcModule,
            Object intentModule, Object signalModule, Object jsonModule, AdSession session, AdConfig3 adConfig,
            Object slotModule, TaggedDispatcher dispatcher, TaskWrapper sessionId, Object presenter,
            EmptyHolder3 holderModule, Object callbackSink) {
        this.root = root;
        this.cacheLoaderSpec = cacheLoaderSpec;
        this.timer = timer;
        this.session = session;
        this.adConfig = adConfig;
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
        // The modules are kept only in this array, in parameter order from rpcModule to
        // callbackSink.
        this.modules = new Object[] {rpcModule, intentModule, signalModule, jsonModule, slotModule, presenter,
                holderModule, callbackSink};
        // Shares the root's app-context provider rather than making a new one.
        this.appContextProvider = root.appContext;
        // Reads adConfig.context on each get, not once at construction.
        this.contextProvider = () -> adConfig.context;
    }

    /** Sessions of rendered native ads come from the native graphs; this slot's component makes loaders. */
    @Override
    public NativeIxroLinBase createSession(com.google.android.gms.internal.ads.Ou30070880_2 request, NativeViewSpec viewSpec) {
        // Always throws, so anything built from this component may ask it only for loaders.
        throw new UnsupportedOperationException();
    }

    /** A new loader graph for the request, run by the given task. */
    @Override
    public AdsComponent2 createLoader(com.google.android.gms.internal.ads.Ou30070880_2 request, TaskRunnable2 taskRunnable) {
        // Makes a new graph on every call and passes this so the graph can reach the slot's
        // providers; nothing is cached.
        return new AdsComponent2(root, this, request, taskRunnable);
    }

    @Override
    public ComponentConfig getConfig() {
        return componentConfig;
    }

    @Override
    public AdRequestController<AdRendererBase> getFactoryFuture() {
        return requestControllerProvider.get();
    }

    /**
     * Collections.emptySet is immutable, so adding to a default set throws
     * UnsupportedOperationException; to contribute, replace the provider.
     */
    private static <T> Provider3<Set<T>> none() {
        return Collections::emptySet;
    }
}
