// Stand-in for an obfuscated enum of the ads SDK's viewability measurement: the kind of impression an ad session counts.
package com.google.android.gms.internal.ads;

public enum o08u300708oo_2 {
    o8o0, 〇O8O00oo〇, o〇0〇8o〇, 〇oO00O
}
