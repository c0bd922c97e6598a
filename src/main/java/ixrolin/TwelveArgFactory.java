/*
 * Supplies a fresh ad request controller on every call to get, built from twelve providers that
 * the constructor stores in a fixed order. get asks each provider for its value at call time, so
 * every controller sees the providers' current values. It passes them by position to the
 * controller's constructor.
 */
package ixrolin;

import ads.core.AdRequestController;
import ads.core.Provider3;
import ads.core.TypedCallback;

/**
 * Builds the ad request controller of the request component from its twelve bindings: the signal
 * requester, response parameters, request handler, dispatcher, loaders, broadcaster, component
 * pair, fetcher, signal request, executor, chained loader and task registry.
 */
public final class TwelveArgFactory implements TypedCallback<AdRequestController<LoadRequest>> {
    /**
     * The slot order must follow the controller constructor's parameter order, because value(i)
     * reads slot i and get passes slot i as argument i.
     */
    public final Provider3[] inputs;
    public final int kind;

    public TwelveArgFactory(Provider3 requester, Provider3 responseParams, Provider3 requestHandler,
            Provider3 dispatcher, Provider3 loaders, Provider3 broadcaster, Provider3 componentPair, Provider3 fetcher,
            Provider3 signalRequest, Provider3 executor, Provider3 chainedLoader, Provider3 taskRegistry, int kind) {
        this.inputs = new Provider3[] {requester, responseParams, requestHandler, dispatcher, loaders, broadcaster,
                componentPair, fetcher, signalRequest, executor, chainedLoader, taskRegistry};
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private <T> T value(int index) {
        // The cast's target is the type that the controller constructor's parameter needs, so a
        // provider that yields the wrong type shows up here in get as a ClassCastException, not
        // when the factory is built.
        return (T) this.inputs[index].get();
    }

    @Override
    public final AdRequestController<LoadRequest> get() {
        return new AdRequestController<>(value(0), value(1), value(2), value(3), value(4), value(5), value(6),
                value(7), value(8), value(9), value(10), value(11));
    }
}
