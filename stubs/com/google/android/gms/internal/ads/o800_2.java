// Stand-in for an obfuscated class of the ads SDK: a request sequence. O8〇oO8〇88 is the next number to
// hand out and 〇Ooo the id handed out last; callers lock the sequence while they advance it.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;

public class o800_2 {
    public BigInteger O8〇oO8〇88 = BigInteger.ONE;
    public String 〇Ooo = "";
}
