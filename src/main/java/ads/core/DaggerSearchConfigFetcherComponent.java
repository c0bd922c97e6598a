/*
 * Stores its constructor arguments and answers the IxroLinFactory2 getters from them or from
 * fields assigned later. The app context comes from the root, the request context is read from
 * bindingConfig when asked, and the listeners come from dependencyType. Calling a getter before
 * its provider or factory field is assigned throws NullPointerException.
 */
package ads.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The request component of a full-screen ad, which the root's component builder of kind 2
 * ({@link ComponentBuilder#build2()}) builds: it binds the root component, the request's context
 * (bindingConfig) and its listeners with their executor (dependencyType), and the request's modules.
 * Like {@link AdsComponent}, set contributions start empty and single contributions unset; the owner
 * fills the ones its modules supply (the request's loader controller and the maker of its per-ad
 * loader graphs) before it asks for them.
 */
public final class DaggerSearchConfigFetcherComponent extends IxroLinFactory2 {
    /** Makes the loader graph of one ad of the request. */
    public interface LoaderGraphFactory {
        RequestLoader create(com.google.android.gms.internal.ads.Ou30070880_2 request, ResultCallback10 callback);
    }

    public final AppComponent2 root;
    public final DependencyType dependencyType;
    public final AdConfig3 bindingConfig;
    public final Object[] modules;
    public final Provider3<Context> appContextProvider;
    public final Provider3<Context> contextProvider;

    /**
     * Null after construction; getLoader dereferences it directly.
     */
    public Provider3<AdRequestController<AdResult>> requestControllerProvider;
    public LoaderGraphFactory loaderGraphFactory;
    /** The request's signal component, set by the owner. */
    public Provider3<IxroLin> signalComponentProvider;
    /**
     * Defaults to an empty set, so getRequestSource still works when nothing is contributed and
     * yields callbacks over no listeners.
     */
    public Provider3<Set<ListenerEntry<ResultListener>>> resultListenerSetProvider = Collections::emptySet;

    public DaggerSearchConfigFetcherComponent(AppComponent2 root, Object rpcModule, Object intentModule,
            Object signalModule, Object jsonModule, DependencyType dependencyType, AdConfig3 bindingConfig,
            Object slotModule, Object componentPair, Object presenter, Object callbackSink) {
        this.root = root;
        this.dependencyType = dependencyType;
        this.bindingConfig = bindingConfig;
        // The module objects are only kept here in constructor order; no getter of this class
        // reads them.
        this.modules = new Object[] {rpcModule, intentModule, signalModule, jsonModule, slotModule, componentPair,
                presenter, callbackSink};
        // Reuses the root's app-context provider instead of wrapping it.
        this.appContextProvider = root.appContext;
        // The lambda reads bindingConfig.context on each call, not once at construction.
        this.contextProvider = () -> bindingConfig.context;
    }

    /** A new loader graph for one ad of the request; {@code callback} hears its result. */
    @Override
    public RequestLoader createLoader(com.google.android.gms.internal.ads.Ou30070880_2 request, ResultCallback10 callback) {
        // Delegates each call straight to loaderGraphFactory, which must be assigned before the
        // first call.
        return loaderGraphFactory.create(request, callback);
    }

    @Override
    public AdRequestController<AdResult> getLoader() {
        return requestControllerProvider.get();
    }

    /** The parameters of the request the component is built for. */
    @Override
    public AdResponseParams getRenderer() {
        return bindingConfig.config;
    }

    /** The loader's listeners the request's events go to. */
    @Override
    public ChainableListener getListener() {
        return dependencyType.listeners;
    }

    @Override
    public IxroLin getComponent() {
        return signalComponentProvider.get();
    }

    /** The request's result listeners, told together. */
    @Override
    public ResultCallbacks getRequestSource() {
        // Builds a new ResultCallbacks on every call from whatever set the provider returns at
        // that moment.
        return new ResultCallbacks(resultListenerSetProvider.get());
    }
}
