/*
 * Tracks pending results and task completion sources in weak, synchronized maps, so an entry
 * disappears once its key is otherwise unreachable. TaskApiCall.registerListener fills
 * taskSources, and cancelAll fails whatever is still registered.
 */
package app.api.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.core.StatusException;
import tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps track of pending results and task sources so they can be failed together. */
public final class PendingResultRegistry {
  public final Map<BasePendingResult<?>, Boolean> pendingResults =
      Collections.synchronizedMap(new WeakHashMap());
  public final Map<TaskCompletionSource<?>, Boolean> taskSources =
      Collections.synchronizedMap(new WeakHashMap());

  /**
   * When subscribedOnly is true every entry is failed; otherwise only entries stored with true
   * are. For example, with {A: true, B: false}, cancelAll(false, s) fails only A, while
   * cancelAll(true, s) fails both.
   */
  public final void cancelAll(boolean subscribedOnly, Status status) {
    HashMap hashMap;
    HashMap hashMap2;
    Map<BasePendingResult<?>, Boolean> map = this.pendingResults;
    synchronized (map) {
      // The entries are copied under the map's lock and then iterated without it, so callbacks
      // that change the registry while failing entries cannot disturb the loop.
      hashMap = new HashMap(map);
    }
    Map<TaskCompletionSource<?>, Boolean> map2 = this.taskSources;
    synchronized (map2) {
      hashMap2 = new HashMap(map2);
    }
    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
      if (subscribedOnly || ((Boolean) entry.getValue()).booleanValue()) {
        ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
      }
    }
    for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
      if (subscribedOnly || ((Boolean) entry2.getValue()).booleanValue()) {
        ((TaskCompletionSource) entry2.getKey()).setException(new StatusException(status));
      }
    }
  }
}
