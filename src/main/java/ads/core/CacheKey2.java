/*
 * Key whose equality and hash depend only on timestamp and index, so tag plays no part in lookups.
 */
package ads.core;

public final class CacheKey2 {
    public final String tag;
    public final long timestamp;
    public final int index;

    @Override
    public boolean equals(Object cacheKey) {
        if (cacheKey != null) {
            if (cacheKey instanceof CacheKey2) {
                CacheKey2 cacheKey2 = (CacheKey2) cacheKey;
                // Tag is not compared, so keys that differ only in tag are equal.
                if (cacheKey2.timestamp != this.timestamp || cacheKey2.index != this.index) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public CacheKey2(long timestamp, String tag, int index) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public int hashCode() {
        // Truncates the timestamp to an int, which stays consistent with equals because equal keys
        // share a timestamp.
        return (int) this.timestamp;
    }
}
