/*
 * Holds three preference keys and a positive interval for a timer kept in the measurement host's
 * SharedPreferences. resetTimestamp clears the count and start entries and writes the current time
 * under the last-run key in one apply call.
 */
package app.upload;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class IntervalTimer {
    public final com.google.android.gms.measurement.internal.u3007o0u3007o0_2 measurement;
    public final long intervalMillis;
    public final String lastRunKey;
    public final String countKey;
    public final String startKey;

    public IntervalTimer(com.google.android.gms.measurement.internal.u3007o0u3007o0_2 host, long intervalInMillis) {
        measurement = host;
        Preconditions.checkNotEmpty(Strings.XorCodec.keyOf("", ""));
        // Both checks throw IllegalArgumentException, so an interval of zero or less is rejected
        // at construction.
        Preconditions.checkArgument(intervalInMillis > 0L);

        lastRunKey = Strings.XorCodec.keyOf("", "");
        countKey = Strings.XorCodec.keyOf("", "");
        startKey = Strings.XorCodec.keyOf("", "");
        intervalMillis = intervalInMillis;
    }

    public final void resetTimestamp() {
        measurement.〇o〇0O〇0O();
        long currentTime = measurement.O8〇oO8〇88.Oo.〇Ooo();
        SharedPreferences.Editor editor = measurement.o0o8〇().edit();
        editor.remove(countKey);
        editor.remove(startKey);
        editor.putLong(lastRunKey, currentTime);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads see the reset immediately.
        editor.apply();
    }
}
