/*
 * Keeps instances in a static ArrayMap guarded by the class lock. getInstance checks the SDK
 * version, then looks in the map while holding the lock. Around the creation step it allows disk
 * reads for the thread. clearAll takes the same lock, so clearing cannot interleave with a lookup.
 */
package app.flags;

import android.content.Context;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class ContextCache implements Lookup {
  public static final Map CACHE = new ArrayMap<>();

  public static ContextCache getInstance(Context context, String name) {
    if (SdkVersion.isAtLeastNougat()) {
      throw null;
    }
    synchronized (ContextCache.class) {
      // Looks up the entry stored under a null key while the class lock is held.
      ContextCache cache = (ContextCache) ((SimpleArrayMap) CACHE).get(null);
      if (cache != null) {
        return cache;
      }
      // Disk reads are permitted only for this block. The finally clause restores the previous
      // policy even when the block throws.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
      try {
        throw null;
      } finally {
        StrictMode.setThreadPolicy(policy);
      }
    }
  }

  public static synchronized void clearAll() {
    Map map = CACHE;
    Iterator iterator = ((ArrayMap) map).values().iterator();
    if (iterator.hasNext()) {
      Objects.requireNonNull((ContextCache) iterator.next());
      throw null;
    }
    ((SimpleArrayMap) map).clear();
  }

  @Override
  public final Object lookupValue(String key) {
    throw null;
  }
}
