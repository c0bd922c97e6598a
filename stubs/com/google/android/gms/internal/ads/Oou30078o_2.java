// Stand-in for an obfuscated class of the ads SDK: a signal source holding one text value
// (O8〇oO8〇88).
package com.google.android.gms.internal.ads;

public class Oou30078o_2 {
    public String O8〇oO8〇88;
}
