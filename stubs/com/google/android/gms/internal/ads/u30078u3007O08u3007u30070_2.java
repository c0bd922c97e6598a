// Stand-in for an obfuscated enum of the ads SDK's viewability measurement: the kind of creative an ad session measures.
package com.google.android.gms.internal.ads;

public enum u30078u3007O08u3007u30070_2 {
    〇oO00O, o8o0, o〇0〇8o〇
}
