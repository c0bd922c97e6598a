/*
 * Wraps one step of an adapter request so it can run either as a Callable or as a Converter. Both
 * paths delegate to the flow's spec with the same request, config and holder.
 */
package ads.core;

import java.util.concurrent.Callable;

/**
 * One step of an ad request through an adapter: kind 1 (a task) starts the adapter's load, kind 0
 * (a converter of the load's result) builds the ad.
 */
public final class AdRequestStep implements Callable<Object>, Converter {
    public final AdRequestFlow flow;
    public final ComponentPair request;
    public final RemoteConfig2 config;
    public final AdapterListenerHolder holder;
    public final int kind;

    public AdRequestStep(AdRequestFlow flow, ComponentPair request, RemoteConfig2 config, AdapterListenerHolder holder, int kind) {
        this.flow = flow;
        this.request = request;
        this.config = config;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        // Runs only for its effect; the Callable result is always null.
        flow.spec.prepare(request, config, holder);
        return null;
    }

    @Override
    public Object convert(Object loaded) throws WrappedException, ErrorCodeException {
        try {
            return flow.spec.handle(request, config, holder);
        } catch (RequestException e) {
            throw new WrappedException(e);
        }
    }
}
