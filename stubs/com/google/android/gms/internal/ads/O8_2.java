// Stand-in for an obfuscated enum of the ads SDK: a response kind with its number; 〇Ooo(n) is the kind
// of number n, or null.
package com.google.android.gms.internal.ads;

public enum O8_2 {
    〇O8O00oo〇(0);

    public final int number;

    O8_2(int number) {
        this.number = number;
    }

    public static O8_2 〇Ooo(int number) {
        for (O8_2 kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
