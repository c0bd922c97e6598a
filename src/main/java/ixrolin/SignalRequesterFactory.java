/*
 * Keeps its eight providers in one array whose index order must match AdSignalRequester's
 * constructor, because get() resolves them by position through value(). The unchecked cast lets
 * each result fit its parameter type, so a provider at the wrong index fails only when get() runs,
 * with a ClassCastException. Each get() resolves all eight again and builds a new requester.
 */
package ixrolin;

import ads.core.AdSignalRequester;
import ads.core.Provider3;
import ads.core.TypedCallback;

/**
 * Builds the request component's signal requester from its client config, context, ad config,
 * response parameters, executor, app id, event sink and clock.
 */
public final class SignalRequesterFactory implements TypedCallback<AdSignalRequester> {
    public final Provider3[] inputs;

    public SignalRequesterFactory(Provider3 clientConfig, Provider3 context, Provider3 adConfig,
            Provider3 responseParams, Provider3 executor, Provider3 appId, Provider3 eventSink, Provider3 clock) {
        this.inputs = new Provider3[] {clientConfig, context, adConfig, responseParams, executor, appId, eventSink,
                clock};
    }

    @SuppressWarnings("unchecked")
    private <T> T value(int index) {
        return (T) this.inputs[index].get();
    }

    @Override
    public final AdSignalRequester get() {
        return new AdSignalRequester(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7));
    }
}
