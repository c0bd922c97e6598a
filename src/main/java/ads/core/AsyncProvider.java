/*
 * Supplies a ParamWriter signal asynchronously: provide() wraps this provider in a TaskCallable,
 * submits it to the TrackingExecutor and returns the resulting future.
 */
package ads.core;

import app.util3.TaskCallable;

/** A {@link SignalProvider} which retrieves signals asynchronously. */
public final class AsyncProvider implements SignalProvider<ParamWriter> {
  /**
   * Executor that runs the work; each provide() call submits a new task.
   */
  public final TrackingExecutor factory;
  public final com.google.android.gms.internal.ads.o8O8oo0_2 source;

  @Override
  public final ExecutableFuture<ParamWriter> provide() {
    return this.factory.submit(new TaskCallable(this));
  }

  public AsyncProvider(TrackingExecutor factory, com.google.android.gms.internal.ads.o8O8oo0_2 source) {
    this.factory = factory;
    this.source = source;
  }
}
