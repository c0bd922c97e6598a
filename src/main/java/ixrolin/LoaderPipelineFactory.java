/*
 * Keeps the handler, executor, cache and launcher providers and returns a new LoaderPipeline from
 * each get(). The pipeline's three type parameters come from the factory's own, so one factory
 * always yields pipelines of one shape.
 */
package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies a loader pipeline run by the request handler on the given executor, with its cache and
// the launcher of its requests.
public final class LoaderPipelineFactory<A, B, C> implements TypedCallback<LoaderPipeline<A, B, C>> {
    public final Provider3 handler;
    public final Provider3 executor;
    public final Provider3 cache;
    public final Provider3 launcher;

    public LoaderPipelineFactory(Provider3 handler, Provider3 executor, Provider3 cache, Provider3 launcher) {
        this.handler = handler;
        this.executor = executor;
        this.cache = cache;
        this.launcher = launcher;
    }

    @Override
    public final LoaderPipeline<A, B, C> get() {
        return new LoaderPipeline<>();
    }
}
