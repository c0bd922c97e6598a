// Stand-in for an obfuscated class of the ads SDK: one entry of a to-string helper's chain of values
// (Ou30070880_2 keeps the last entry in o8o0): the value (O8〇oO8〇88) and the next entry (〇Ooo).
package com.google.android.gms.internal.ads;

public final class u300708_2 {
    public Object O8〇oO8〇88;
    public u300708_2 〇Ooo;

    @Override
    public String toString() {
        return 〇Ooo == null ? String.valueOf(O8〇oO8〇88) : O8〇oO8〇88 + ", " + 〇Ooo;
    }
}
