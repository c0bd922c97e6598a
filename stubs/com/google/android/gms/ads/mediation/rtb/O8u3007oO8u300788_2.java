// Stand-in for an obfuscated interface of the ads SDK's real-time-bidding package: a callback type that
// SDK classes implement; no caller here reaches it through its own methods.
package com.google.android.gms.ads.mediation.rtb;

public interface O8u3007oO8u300788_2 {
}
