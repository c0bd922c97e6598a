/*
 * Keeps string values under string keys, each paired with the time it was stored, in a
 * synchronized map built on BoundedCache. The entry limit and the age limit are read once from the
 * flag store when the cache is built. evictExpired compares each stored time with the shared clock
 * and removes entries older than the age limit, walking the map in its iteration order.
 */
package ads.clicks;

import ads.core.FlagKey;
import ads.core.FlagKeys;
import ads.core.FlagStore;
import ads.webview.SignalServices;
import app.strings.Strings;

import android.util.Pair;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.u300708O_2;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ExpiringCache {

    public final int maxEntries;

    public final long maxAge;

    public final Map<String, Pair<Long, String>> entries;

    public ExpiringCache() {
        FlagKey<Integer> flagKey = FlagKeys.cacheMaxEntries;
        FlagStore flagStore = FlagStore.instance;
        maxEntries = flagStore.values.get(flagKey).intValue();
        FlagKey<Long> maxAgeKey = FlagKeys.cacheMaxAge;
        maxAge = flagStore.values.get(maxAgeKey).longValue();
        this.entries = Collections.synchronizedMap(new BoundedCache(this));
    }

    public final void evictExpired() {
        long now = SignalServices.instance.clock.now();
        Set<Map.Entry<String, Pair<Long, String>>> entrySet = this.entries.entrySet();
        try {
            Iterator<Map.Entry<String, Pair<Long, String>>> it2 = entrySet.iterator();
            while (it2.hasNext()) {
                // The pair's first value is the stored time. With now 100000, stored 30000 and
                // maxAge 60000, the age 70000 is over the limit, so the entry is removed; an entry
                // exactly maxAge old is kept.
                if (now - it2.next().getValue().first.longValue() > this.maxAge) {
                    it2.remove();
                } else {
                    // Stops at the first entry that is still fresh, so any expired entries after
                    // it in iteration order wait for a later pass.
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            OO0O_2 reportingConfig = SignalServices.instance.cacheProvider;
            String message = Strings.decode("", "");
            // A ConcurrentModificationException raised during the walk is reported here instead of
            // being thrown, and the entries not yet visited stay in place.
            u300708O_2.〇o0〇o0(reportingConfig.〇oO, reportingConfig.Oo0).O8〇oO8〇88(e, message);
        }
    }
}
