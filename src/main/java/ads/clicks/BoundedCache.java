/*
 * Insertion-ordered map from string keys to (Long, String) pairs that evicts its eldest entry
 * whenever an insertion pushes its size past the ExpiringCache's maxEntries.
 */
package ads.clicks;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache extends LinkedHashMap<String, android.util.Pair<Long, String>> {
    public final ExpiringCache config;

    public BoundedCache(final ExpiringCache config) {
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry<String, Pair<Long, String>> entry) {
        // maxEntries is read on each insertion; with a limit of 2, the third put drops the first
        // key.
        return this.size() > this.config.maxEntries;
    }
}
