// Stand-in for an obfuscated enum of the ads SDK's viewability measurement: who owns an ad session's events (the native layer, the web view or none).
package com.google.android.gms.internal.ads;

public enum u30078ou3007o8u3007u3007_2 {
    〇O8O00oo〇, 〇oO00O, o8o0
}
