// Stand-in for an obfuscated enum of the ads SDK: who owns an ad session's app state.
package com.google.android.gms.internal.ads;

public enum OooO_2 {
    〇O8O00oo〇, 〇oO00O
}
