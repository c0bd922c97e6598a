/*
 * Keeps task records in synchronized collections, writes a result's timestamp and event into the
 * record named by its config, and remembers the first config whose result was stored.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRegistry {
  public final Map<String, MessageParcel> tasksByName = Collections.synchronizedMap(new HashMap<>());
  public final List<MessageParcel> taskList = Collections.synchronizedList(new ArrayList<>());
  public RemoteConfig2 firstTask = null;
  public ResponseConfig listener = null;

  /**
   * A result whose config.title is not already a key in tasksByName is dropped, so records must be
   * added before results arrive; only the first matching config becomes firstTask.
   */
  public final void recordResult(RemoteConfig2 config, long timestamp, ParcelableInfo event) {
    String key = config.title;
    if (!this.tasksByName.containsKey(key)) {
      return;
    }
    if (this.firstTask == null) {
      this.firstTask = config;
    }
    MessageParcel info = this.tasksByName.get(key);
    info.timestamp = timestamp;
    info.event = event;
  }
}
