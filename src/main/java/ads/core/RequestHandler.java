/*
 * Two-phase adapter load contract: prepare must run first to start loading, and handle is called
 * afterward with the same request, config and holder.
 */
package ads.core;

/**
 * Loads one ad through an adapter for an ad request: prepare() starts the adapter's load for the chosen
 * response config, handle() builds the ad once the adapter has loaded.
 */
public interface RequestHandler<AdT, AdapterT, ListenerT> {
    AdT handle(ComponentPair request, RemoteConfig2 config, AdapterListenerHolder<AdapterT, ListenerT> holder)
            throws WrappedException, ErrorCodeMessage, RequestException;

    void prepare(ComponentPair request, RemoteConfig2 config, AdapterListenerHolder<AdapterT, ListenerT> holder)
            throws WrappedException, RequestException;
}
