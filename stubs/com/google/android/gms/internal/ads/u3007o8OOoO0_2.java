// Stand-in for an obfuscated enum of the ads SDK: the ad format a request or response is for, as the
// click handler and the component graph pick it from the response's format name. Twelve formats in
// all (ads.core.TypeValidator accepts their numbers 0 to 11).
package com.google.android.gms.internal.ads;

public enum u3007o8OOoO0_2 {
    〇oO00O,
    o〇0〇8o〇,
    O〇8O08OOo,
    〇O〇,
    〇O8O00oo〇,
    O〇,
    o8o0,
    OoO08o,
    O〇0O8Oo,
    〇o08o,
    〇o8OOoO0,
    〇80o
}
