/*
 * Holds the Android Context it was built with as its only state.
 */
package ads.core;

import android.content.Context;

/** The source of the battery signal (charge level and whether it is charging). */
public final class BatteryStatusProvider {
    public final Context context;

    public BatteryStatusProvider(Context context) {
        this.context = context;
    }
}
