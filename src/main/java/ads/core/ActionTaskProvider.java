/*
 * Each get asks the runner provider for a runner and pairs it with the static
 * ExecutorHolder.executor, so every pair runs on that same executor.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;

// Pairs a request's action runner with the background executor, as a member of the request's task set.
public final class ActionTaskProvider implements TypedCallback<ValueExecutorPair<ActionRunner3>> {
    public final TaggedDispatcher module;
    public final Provider3<ActionRunner3> runner;

    public ActionTaskProvider(TaggedDispatcher module, Provider3 runner) {
        this.module = module;
        this.runner = runner;
    }

    @Override
    public final ValueExecutorPair<ActionRunner3> get() {
        return new ValueExecutorPair<>(this.runner.get(), ExecutorHolder.executor);
    }
}
