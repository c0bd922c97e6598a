/*
 * Holds seven start-up values. Every field is final and set only in the constructor, but the
 * Bundle is kept as passed and stays mutable.
 */
package app.flags;

import android.os.Bundle;

/** Start-up parameters handed to the measurement client (app/upload/CacheStore copies them). */
public final class CacheRecord {
    public final String name;
    public final String origin;
    public final String appInstanceId;
    public final boolean enabled;
    public final long eventTime;
    public final String appVersion;
    public final Bundle bundle;

    public CacheRecord(String name, String origin, String appInstanceId, boolean enabled, long eventTime,
            String appVersion, Bundle bundle) {
        this.name = name;
        this.origin = origin;
        this.appInstanceId = appInstanceId;
        this.enabled = enabled;
        this.eventTime = eventTime;
        this.appVersion = appVersion;
        this.bundle = bundle;
    }
}
