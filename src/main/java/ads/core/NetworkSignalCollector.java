/*
 * Holds the context, telephony service, statistics and mode that network signal records are built
 * from, in final fields set once. It also turns booleans into record flags that keep 0 free for
 * "not set".
 */
package ads.core;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * What the stored network signal records are made from: the app's context, its telephony service, the
 * request statistics and the collection mode.
 */
public final class NetworkSignalCollector {
    public final Context context;
    public final TelephonyManager deviceInfo;
    public final CacheStats stats;
    public final int mode;

    public NetworkSignalCollector(Context context, TelephonyManager deviceInfo, CacheStats stats, int mode) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.stats = stats;
        this.mode = mode;
    }

    /** A boolean as a record flag: 2 for true, 1 for false (0 stays for "not set"). */
    public static int toFlagValue(boolean value) {
        return value ? 2 : 1;
    }
}
