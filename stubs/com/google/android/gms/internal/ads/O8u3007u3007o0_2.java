// Stand-in for an obfuscated enum of the ads SDK: the states of the shake / tilt gesture detector
// (ads.core.SensorStateManager starts in 〇8〇0).
package com.google.android.gms.internal.ads;

public enum O8u3007u3007o0_2 {
    〇8〇0, 〇O8O00oo〇, 〇oO00O
}
