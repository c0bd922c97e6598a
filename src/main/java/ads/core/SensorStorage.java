/*
 * Keeps one Context: the application context when getApplicationContext returns one, otherwise the
 * context passed in.
 */
package ads.core;

import android.content.Context;

/** Where the sensor state manager keeps its data: bound to the app's context. */
public final class SensorStorage {
    public final Context context;

    public SensorStorage(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
