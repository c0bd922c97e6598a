// Stand-in for an obfuscated enum of the ads SDK's public API: the ad formats that a mediation adapter
// is set up for or collects signals for (OoO08o is the format whose name stands in for an ad unit when
// the name-override flag is on).
package com.google.android.gms.ads;

public enum O8u3007oO8u300788_2 {
    〇8〇0,
    〇O8O00oo〇,
    〇oO00O,
    o8o0,
    o〇0〇8o〇,
    OoO08o
}
