/*
 * Immutable record whose constructor rejects an empty app id or name and a null value through
 * Preconditions. Origin and timestamp are taken without any check.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

/** A stored user attribute: app id, origin, name, when it was set and its value. */
public final class CacheItem {
    public final String appId;
    public final String origin;
    public final String name;
    /** The name, as some callers call it. */
    public final String key;
    public final long timestamp;
    public final Object value;

    public CacheItem(String appId, String origin, String name, long timestamp, Object value) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        // key always holds the same string as name.
        this.key = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
