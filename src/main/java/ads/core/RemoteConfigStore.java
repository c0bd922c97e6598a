/*
 * Pulls a JSON config from a shared cache provider and keeps three parts of it: an optional flag
 * object, a settings object, and entries grouped by tag, then by key. refresh replaces the two
 * objects. It only adds to or overwrites the entries map, so entries from earlier refreshes
 * remain. The loaded flag is set on every call, even when no config is available.
 */
package ads.core;

import com.google.android.gms.ads.internal.util.Oo0_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.webview.SignalServices;
import strings.StringDecoder;

public final class RemoteConfigStore {

  /**
   * Outer and inner maps are concurrent, so lookups can run while refresh adds entries.
   */
  public final Map<String, Map<String, JSONObject>> entriesByTag = new ConcurrentHashMap<>();
  public final Executor executor;

  public boolean loaded;
  public JSONObject flagConfig;
  public JSONObject settingsConfig;

  public RemoteConfigStore(Executor executor) {
    this.executor = executor;
  }

  public final synchronized void refresh() {
    loaded = true;
    final JsonConfig config = ((Oo0_2) SignalServices.instance.cacheProvider.get()).〇oO();
    // A missing config or root returns early and leaves the earlier objects and entries as they
    // were.
    if (config == null) {
      return;
    }
    final JSONObject root = config.root;
    if (root == null) {
      return;
    }

    // The flag object is read only while boolFlag171 is on; otherwise it is cleared.
    if (FlagStore.reader.source.get(FlagKeys.boolFlag171)) {
      flagConfig = root.optJSONObject(StringDecoder.decode("", ""));
    } else {
      flagConfig = null;
    }

    settingsConfig = root.optJSONObject(StringDecoder.decode("", ""));

    final JSONArray entries = root.optJSONArray(StringDecoder.decode("", ""));
    if (entries != null) {
      for (int i = 0; i < entries.length(); i++) {
        final JSONObject entry = entries.optJSONObject(i);
        if (entry != null) {
          // optString gives an empty string rather than null for a missing name, so of the null
          // checks below only the one on values can reject an entry.
          final String key = entry.optString(StringDecoder.decode("", ""));
          final String tag = entry.optString(StringDecoder.decode("", ""));
          final JSONObject values = entry.optJSONObject(StringDecoder.decode("", ""));
          if (key != null && values != null && tag != null) {
            Map<String, JSONObject> inner;
            // A new tag gets its own inner map; a repeated key under the same tag keeps the last
            // values seen.
            if (entriesByTag.containsKey(tag)) {
              inner = entriesByTag.get(tag);
            } else {
              inner = new ConcurrentHashMap<>();
              entriesByTag.put(tag, inner);
            }
            inner.put(key, values);
          }
        }
      }
    }
  }
}
