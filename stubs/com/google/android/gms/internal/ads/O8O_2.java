// Stand-in for an obfuscated enum of the ads SDK: the three full-screen ad formats whose ads are
// preloaded into a queue (ads.core.AdLoaderRegistry keeps one loader per format).
package com.google.android.gms.internal.ads;

public enum O8O_2 {
    〇8〇0,
    〇O8O00oo〇,
    〇oO00O
}
