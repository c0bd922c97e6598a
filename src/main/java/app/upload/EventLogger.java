/*
 * Keeps the latest event for the measurement service. logEvent turns an event name and bundle into
 * a path string with query parameters and saves it, with the current time, through two preference
 * values on the object measurement.〇oO00O() returns. isRateLimited compares the time elapsed since
 * that stored time with a long flag read through CacheConfigs.weekConfigB.
 */
package app.upload;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class EventLogger {
    public final com.google.android.gms.measurement.internal.u3007oO_2 measurement;

    public EventLogger(com.google.android.gms.measurement.internal.u3007oO_2 service) {
        measurement = service;
    }

    // Stores the event as a path with its params as query parameters, together with the time it was stored.
    public final void logEvent(String eventName, Bundle params) {
        measurement.O8〇oO8〇88().〇o〇0O〇0O();
        if (measurement.Oo0()) {
            return;
        }
        String eventPath = null;
        // An empty bundle leaves eventPath null, so nothing is stored and the earlier event and
        // time stay as they were.
        if (!params.isEmpty()) {
            String path = true == eventName.isEmpty()
                    ? Strings.XorCodec.keyOf("", "")
                    : eventName;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.getString(key));
            }
            // For example, name "open" with params {a=1} builds "open?a=1".
            eventPath = builder.build().toString();
        }
        if (!TextUtils.isEmpty(eventPath)) {
            measurement.〇oO00O().〇oO00O.setValue(eventPath);
            measurement.〇oO00O().o8o0.setValue(measurement.Oo.〇Ooo());
        }
    }

    public final boolean isRateLimited() {
        // With no stored time (zero or less) the result is always false.
        if (!hasRecordedEvent()) {
            return false;
        }
        // True only when now minus the stored time is strictly greater than the flag value.
        return measurement.Oo.〇Ooo() - measurement.〇oO00O().o8o0.getValue()
                > measurement.〇O.getLongFlag(null, CacheConfigs.weekConfigB);
    }

    public final boolean hasRecordedEvent() {
        return measurement.〇oO00O().o8o0.getValue() > 0L;
    }
}
