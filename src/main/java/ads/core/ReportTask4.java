/*
 * Snapshots app, session, timing, memory, foreground and version values at construction. When run,
 * it sends them to the reporter as a map of strings. Memory figures and a current timestamp are
 * added only while a boolean config flag from FlagProvider is on. All other entries are always
 * added. Numbers go as decimal strings.
 */
package ads.core;

import java.util.HashMap;

import util.StringDecoder;

public final class ReportTask4 implements Runnable {
    public final com.google.android.gms.internal.ads.OOu3007800Oo8_2 reporter;
    public final String appId;
    public final String sessionId;
    public final long startTime;
    public final long endTime;
    public final long freeMemory;
    public final long totalMemory;
    public final long maxMemory;
    public final boolean foreground;
    public final int versionCode;
    public final int sdkVersion;

    /**
     * Every field is final and set once here, so the report carries values from creation time, not
     * from run time.
     */
    public ReportTask4(
            com.google.android.gms.internal.ads.OOu3007800Oo8_2 reporter,
            String appId,
            String sessionId,
            long startTime,
            long endTime,
            long freeMemory,
            long totalMemory,
            long maxMemory,
            boolean foreground,
            int versionCode,
            int sdkVersion) {
        this.reporter = reporter;
        this.appId = appId;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.freeMemory = freeMemory;
        this.totalMemory = totalMemory;
        this.maxMemory = maxMemory;
        this.foreground = foreground;
        this.versionCode = versionCode;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The key for appId comes from a helper call that is also handed the params map.
        params.put(androidx.appcompat.widget.Oo_2.O8〇oO8〇88("", "", params,
                StringDecoder.decode("", ""), "", ""), appId);
        params.put(StringDecoder.decode("", ""), sessionId);
        params.put(StringDecoder.decode("", ""), Long.toString(startTime));
        params.put(StringDecoder.decode("", ""), Long.toString(endTime));
        ConfigValue<Boolean> invocationOverheadTimestampEnabledConfig =
            ConfigFlags.boolFlag114;
        // The flag is read when run executes, so its value at that moment decides whether the four
        // extra entries are sent.
        if (FlagProvider.instance.flags.getValue(invocationOverheadTimestampEnabledConfig).booleanValue()) {
            params.put(StringDecoder.decode("", ""), Long.toString(freeMemory));
            params.put(StringDecoder.decode("", ""), Long.toString(totalMemory));
            params.put(StringDecoder.decode("", ""), Long.toString(maxMemory));
            params.put(StringDecoder.decode("", ""),
                Long.toString(ads.webview.SignalServices.instance.buildInfo.currentTimeMillis()));
        }
        // The value starts as one decoded string and is replaced by another when foreground is
        // false, so exactly one of the two is sent.
        String foregroundValue = StringDecoder.decode("", "");
        if (true != foreground) {
            foregroundValue = StringDecoder.decode("", "");
        }
        params.put(StringDecoder.decode("", ""), foregroundValue);
        params.put(StringDecoder.decode("", ""), Integer.toString(versionCode));
        params.put(StringDecoder.decode("", ""), Integer.toString(sdkVersion));
        StringDecoder.decode("", "");
        // The finished map goes out through a static call that takes the reporter as its first
        // argument.
        com.google.android.gms.internal.ads.OOu3007800Oo8_2.〇o〇0O〇0O(reporter, params);
    }
}
