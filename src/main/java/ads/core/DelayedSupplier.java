/*
 * Supplies a ParamSignal asynchronously. provide submits a TaskCallable built around this supplier
 * to the stored executor and returns the resulting future.
 */
package ads.core;

import app.util3.TaskCallable;

public final class DelayedSupplier implements SignalProvider<ParamSignal> {

    public final ListeningExecutorService factory;

    public final AdResponseParams delay;

    public DelayedSupplier(ListeningExecutorService factory, AdResponseParams delay) {
    this.factory = factory;
    this.delay = delay;
  }

    @Override
    public final ExecutableFuture<ParamSignal> provide() {
    return factory.submitCallable(new TaskCallable(this));
  }
}
