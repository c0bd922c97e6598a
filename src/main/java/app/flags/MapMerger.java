/*
 * Static helpers over FrozenLinkedMap. mergeMaps puts the second map's entries into the first and
 * returns the map that received them. When the first map is not mutable, it first swaps that map
 * for a new FrozenLinkedMap. If the second map is empty, the first is returned as given, even when
 * it is frozen.
 */
package app.flags;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMerger {
  public static final int mergeFirst(int number, Object first, Object second) {
    FrozenLinkedMap map = (FrozenLinkedMap) first;
    EmptyHolder holder = (EmptyHolder) second;
    // An empty map skips the loop and yields 0.
    if (!map.isEmpty()) {
      Iterator iterator = map.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        throw null;
      }
    }
    return 0;
  }

  public static final Object mergeMaps(Object first, Object second) {
    FrozenLinkedMap target = (FrozenLinkedMap) first;
    LinkedHashMap source = (FrozenLinkedMap) second;
    if (!source.isEmpty()) {
      // Copy into a fresh map when the target is frozen
      if (!target.mutable) {
        if (target.isEmpty()) {
          // An empty frozen target is replaced by a new empty map instead of a copy of nothing.
          target = new FrozenLinkedMap();
        } else {
          target = new FrozenLinkedMap(target);
        }
      }
      target.checkMutable();
      if (!source.isEmpty()) {
        target.putAll(source);
      }
    }
    return target;
  }
}
