// Stand-in for an obfuscated class of the ads SDK (ads.internal): the SDK's wall clock, kept in
// ads.webview.SignalServices so that callers read the time through one place. The same object asks
// for the app's settings (O8〇oO8〇88) at most once per refresh period; no settings server is reached
// from this stand-in, so a request that goes out ends at once with the caller's completion task.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class u3007Ooo_2 {
    /** How long app settings, and a request for them, stay current. */
    static final long SETTINGS_REFRESH_MS = 60 * 60 * 1000L;

    private long lastSettingsRequest = -1;

    /** Milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }

    /**
     * Asks for the app's settings (for the SDK version, app key and ad unit) unless {@code force} is off
     * and the app has settings whose last request is younger than the refresh period.
     */
    public synchronized void O8〇oO8〇88(Context context, Object version, boolean force, Object settings,
            String appKey, String adUnitId, Runnable onDone) {
        long time = now();
        if (!force && settings != null && lastSettingsRequest >= 0
                && time - lastSettingsRequest < SETTINGS_REFRESH_MS) {
            return;
        }
        lastSettingsRequest = time;
        if (onDone != null) {
            onDone.run();
        }
    }
}
