/*
 * Pairs a DeviceInfoSnapshot with the wall-clock time at which this holder was built, read from
 * the buildInfo clock of SignalServices; TTL_MS defaults to 0 milliseconds.
 */
package ads.core;

import ads.strings.StringDecoder;
import ads.webview.SignalServices;

/** A device-info snapshot kept for a context, with the time it was taken; it is reused while fresh. */
public final class ClockHolder {
    /** How long a kept snapshot stays fresh, in milliseconds. */
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Long> TTL_MS =
            com.google.android.gms.internal.ads.o0o8u3007_2.〇o0〇o0(StringDecoder.decode("", ""), 0L);

    public final long creationTime;
    public final DeviceInfoSnapshot clock;

    public ClockHolder(DeviceInfoSnapshot snapshot) {
        this.clock = snapshot;
        // The age therefore counts from building the holder, not from capturing the snapshot.
        this.creationTime = SignalServices.instance.buildInfo.currentTimeMillis();
    }
}
