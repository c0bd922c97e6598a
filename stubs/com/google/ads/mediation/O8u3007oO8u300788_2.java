// Stand-in for an obfuscated class of the ads SDK's older mediation API: the base of the server
// parameters an older-style adapter is configured with (callers only use it as a type bound).
package com.google.ads.mediation;

public abstract class O8u3007oO8u300788_2 {
}
