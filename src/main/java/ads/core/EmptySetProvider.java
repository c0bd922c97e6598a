/*
 * A CallbackSetBase whose two overrides ignore the retry scheduler and return empty immutable
 * sets, so it contributes no LoadCallback or Startable entries; its constructor forwards the
 * callback with null as the second base argument.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider extends CallbackSetBase {
  public EmptySetProvider(LoadCallback2 loadCallback2) {
    super(loadCallback2, null);
  }

  @Override
  public final Set<ValueExecutorPair<LoadCallback>> getPrimitiveSetEntries(
      RetryScheduler retryScheduler) {
    return Collections.emptySet();
  }

  @Override
  public final Set<ValueExecutorPair<Startable>> getMonitoringEntries(
      RetryScheduler retryScheduler) {
    return Collections.emptySet();
  }
}
