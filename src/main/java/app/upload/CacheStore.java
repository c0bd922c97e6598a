/*
 * Builds a snapshot of upload settings from an optional CacheRecord. It keeps the application
 * context and a timestamp. When a record is given, its fields are copied over the defaults.
 * Without a record, enabled stays true and every other field stays empty.
 */
package app.upload;

import android.content.Context;
import android.os.Bundle;
import app.flags.CacheRecord;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;

public final class CacheStore {
    public final Context context;
    public final Long timestamp;
    public CacheRecord record;
    public String name;
    public String origin;
    public String appInstanceId;
    public boolean enabled = true;
    public long eventTime;
    public String appVersion;
    public Boolean debugEnabled;

    public CacheStore(Context context, CacheRecord cacheRecord, Long timestamp) {
        // The application context is kept rather than the passed context, so the store does not
        // hold on to an Activity or other short-lived context.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        if (cacheRecord != null) {
            record = cacheRecord;
            name = cacheRecord.name;
            origin = cacheRecord.origin;
            appInstanceId = cacheRecord.appInstanceId;
            enabled = cacheRecord.enabled;
            eventTime = cacheRecord.eventTime;
            appVersion = cacheRecord.appVersion;
            Bundle bundle = cacheRecord.bundle;
            if (bundle != null) {
                // The flag defaults to true when the key is missing from the bundle. debugEnabled
                // stays null when there is no record or no bundle.
                debugEnabled = bundle.getBoolean(KeyStrings.decode("", ""), true);
            }
        }
    }
}
