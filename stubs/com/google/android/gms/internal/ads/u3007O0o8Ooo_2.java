// Stand-in for an obfuscated class of the ads SDK: a cached ad response: its request holder
// (O8〇oO8〇88) and key (〇Ooo).
package com.google.android.gms.internal.ads;

public class u3007O0o8Ooo_2 {
    public final Object O8〇oO8〇88;
    public final Object 〇Ooo;

    public u3007O0o8Ooo_2(Object holder, Object key) {
        this.O8〇oO8〇88 = holder;
        this.〇Ooo = key;
    }
}
