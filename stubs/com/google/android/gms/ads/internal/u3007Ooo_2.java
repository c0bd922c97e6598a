// Stand-in for an obfuscated class of the ads SDK (ads.internal): the SDK's wall clock, kept in
// ads.webview.SignalServices so that callers read the time through one place.
package com.google.android.gms.ads.internal;

public class u3007Ooo_2 {
    /** Milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }
}
