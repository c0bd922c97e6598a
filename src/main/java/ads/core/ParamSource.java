/*
 * Holds an executor and a parameter map; each provide call submits a new SignalCollector5 that
 * receives this source, so collection runs on the executor and its future returns at once.
 */
package ads.core;

import java.util.Map;

/** The request's extra parameters as a signal: written into the signal JSON as one object, off the caller's thread. */
public final class ParamSource implements SignalProvider<ParamWriter> {
    public final ListeningExecutorService executor;
    public final Map params;

    public ParamSource(ListeningExecutorService executor, Map params) {
        this.executor = executor;
        this.params = params;
    }

    @Override
    public final ExecutableFuture<ParamWriter> provide() {
        return this.executor.submit(new SignalCollector5(this));
    }
}
