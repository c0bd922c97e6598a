/*
 * Each get call reads the shared tracking executor, passes it to a helper, then returns that same
 * executor.
 */
package ads.core;

/**
 * Supplies the shared {@link TrackingExecutor}.
 */
public final class CachedValueSupplier implements TypedCallback {

  /** @inheritDoc */
  @Override
  public final Object get() {
    final TrackingExecutor executor = SharedExecutors.trackingExecutor;
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
    return executor;
  }
}
