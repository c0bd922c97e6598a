/*
 * Holds the root, delivery, task, contexts and dependency passed in, and answers the
 * ComponentFactory2 methods by delegating to two fields that start null.
 */
package ads.core;

import android.content.Context;

/**
 * The request component of a native ad's response (the loader builder {@link RequestBuilder9} builds it):
 * it binds the root component, the response's delivery, the request's task and client context, the
 * request context and the request's modules. Like {@link AdsComponent3}, the owner fills what its modules
 * supply (the request's loader controller and the maker of the per-ad stream graphs) before it asks for them.
 */
public final class DefaultComponentFactory extends ComponentFactory2 {
    /** Makes the graph of one native ad's stream. */
    public interface StreamGraphFactory {
        BaseTaskHandler create(com.google.android.gms.internal.ads.Ou30070880_2 request, ResponseDelivery delivery,
                SignalsBundle signals);
    }

    public final AppComponent2 root;
    /**
     * Stored at construction; createStream does not use it and passes its own argument instead.
     */
    public final ResponseDelivery delivery;
    public final TaskRunnable2 task;
    public final RequestContext requestContext;
    public final ClientContext clientContext;
    public final EmptyHolder3 holderModule;
    public final com.google.android.gms.internal.ads.Oou30078o_2 dependency;
    public final Object[] modules;
    public final Provider3<Context> appContextProvider;

    /**
     * Null after construction; getCache calls get on it directly, so it must be assigned first.
     */
    public Provider3<AdRequestController<SignerHolder>> requestControllerProvider;
    /**
     * Null until set as well; createStream hands its three arguments to it unchanged.
     */
    public StreamGraphFactory streamGraphFactory;

    public DefaultComponentFactory(AppComponent2 root, ResponseDelivery delivery, TaskRunnable2 task,
            Object rpcModule, Object jsonModule, Object signalModule, Object intentModule,
            RequestContext requestContext, ClientContext clientContext, Object slotModule, Object componentPair,
            EmptyHolder3 holderModule, com.google.android.gms.internal.ads.Oou30078o_2 dependency) {
        this.root = root;
        this.delivery = delivery;
        this.task = task;
        this.requestContext = requestContext;
        this.clientContext = clientContext;
        this.holderModule = holderModule;
        this.dependency = dependency;
        // Only the module arguments go in this array, in constructor order; requestContext,
        // clientContext, holderModule and dependency keep their own fields.
        this.modules = new Object[] {rpcModule, jsonModule, signalModule, intentModule, slotModule, componentPair};
        // Reuses the root's app-context provider instead of wrapping it.
        this.appContextProvider = root.appContext;
    }

    @Override
    public AdRequestController<SignerHolder> getCache() {
        return requestControllerProvider.get();
    }

    /** A new stream graph for one native ad of the response. */
    @Override
    public BaseTaskHandler createStream(com.google.android.gms.internal.ads.Ou30070880_2 request, ResponseDelivery delivery,
            SignalsBundle signals) {
        // Passes the delivery argument, not the stored delivery field, so the two may differ.
        return streamGraphFactory.create(request, delivery, signals);
    }
}
