/*
 * Abstract tracker that attaches to views and starts or stops tracking. create returns an
 * AdTrackerImpl only when ConfigHolder.INSTANCE.enabled is set.
 */
package ads.core;

import android.view.View;
import strings.StringDecoder;

public abstract class AdTracker {
    public abstract void attachTracker(View view, com.google.android.gms.internal.ads.OO8ou3007_2 category, String str);

    public abstract void registerView(View view);

    public abstract void startTracking();

    public abstract void stopTracking();

    public static AdTracker create(com.google.android.gms.internal.ads.u3007u3007o08_2 config, RequestBuilder9 requestBuilder9) {
        if (ConfigHolder.INSTANCE.enabled) {
            return new AdTrackerImpl(config, requestBuilder9);
        }
        // When the config is disabled, no tracker is built and the call throws
        // IllegalStateException.
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }
}
