/*
 * Supplies BundleParams signals without blocking the caller: provide() wraps this instance in a
 * TaskCallable, submits it to the executor and returns that future at once.
 */
package ads.core;

import app.util3.TaskCallable;
import android.content.Context;

// Provides a value computed by a task on the executor
public final class AsyncSignalProvider implements SignalProvider<BundleParams> {
  public final com.google.android.gms.internal.ads.O80_2 fetcher;
  public final ListeningExecutorService executor;
  public final Context context;

  @Override
  public final ExecutableFuture<BundleParams> provide() {
    // Each call submits a fresh task, so repeated calls never share one result.
    return executor.submitCallable(new TaskCallable(this));
  }

  public AsyncSignalProvider(
      com.google.android.gms.internal.ads.O80_2 fetcher, ListeningExecutorService executor, Context context) {
    this.fetcher = fetcher;
    this.executor = executor;
    this.context = context;
  }
}
