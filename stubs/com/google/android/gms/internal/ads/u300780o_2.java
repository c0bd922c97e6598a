// Stand-in for an obfuscated enum of the ads SDK: the kind of an offline ad record, numbered as its
// proto field holds it (0 unspecified, then four kinds); 〇Ooo(n) gives the kind numbered n, or null.
package com.google.android.gms.internal.ads;

public enum u300780o_2 {
    〇O8O00oo〇(0), 〇oO00O(1), o8o0(2), O〇0O8Oo(3), 〇o8OOoO0(4);

    public final int number;

    u300780o_2(int number) {
        this.number = number;
    }

    public static u300780o_2 〇Ooo(int number) {
        for (u300780o_2 kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
