/*
 * Builds a new AdRequestFlow on each get() call by pulling one instance from each of four injected
 * providers. The flow's scheduled request handler, tracking executor, adapter creator and request
 * handler are therefore resolved when a flow is requested, not when the factory is built.
 */
package ads.core;

public final class AdManagerFactory<AdT, AdapterT, ListenerT extends OverlayCallback> implements TypedCallback<AdRequestFlow<AdT, AdapterT, ListenerT>> {
    public final Provider3<ScheduledRequestHandler> adProvider;
    public final Provider3<AdapterCreator<AdapterT, ListenerT>> adapterProvider;
    public final Provider3<TrackingExecutor> configProvider;
    public final Provider3<RequestHandler<AdT, AdapterT, ListenerT>> listenerProvider;

    public AdManagerFactory(Provider3<ScheduledRequestHandler> adProvider, Provider3<TrackingExecutor> configProvider, Provider3<AdapterCreator<AdapterT, ListenerT>> adapterProvider, Provider3<RequestHandler<AdT, AdapterT, ListenerT>> listenerProvider) {
        this.adProvider = adProvider;
        this.configProvider = configProvider;
        this.adapterProvider = adapterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final AdRequestFlow<AdT, AdapterT, ListenerT> get() {
        // The constructor arguments go in a different order from the field declarations: handler,
        // executor, adapter creator, then request handler.
        return new AdRequestFlow<>(this.adProvider.get(), this.configProvider.get(), this.adapterProvider.get(), this.listenerProvider.get());
    }
}
