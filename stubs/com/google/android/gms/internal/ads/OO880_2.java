// Stand-in for an obfuscated enum of the ads SDK's viewability measurement: the kind of impression an ad asks its session to count.
// 〇8〇0 is the constant's name as the session bridge reads it back.
package com.google.android.gms.internal.ads;

public enum OO880_2 {
    〇oO00O, o〇0〇8o〇, o8o0;

    public final String 〇8〇0 = name();
}
