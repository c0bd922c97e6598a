// Stand-in for an obfuscated class of the ads SDK: one name for several small value holders, mostly
// the ad-request tuple (component pair, ad config, adapter name) that loaders are created with. It
// keeps the values it is built with: first in 〇oO00O, second in 〇O8O00oo〇, third (or the kind) in o8o0.
package com.google.android.gms.internal.ads;

public class Ou30070880_2 {
    public Object 〇oO00O;
    public Object 〇O8O00oo〇;
    public Object o8o0;

    public Ou30070880_2(Object first) {
        this.〇oO00O = first;
    }

    public Ou30070880_2(Object first, Object second) {
        this.〇oO00O = first;
        this.〇O8O00oo〇 = second;
    }

    public Ou30070880_2(Object first, int kind) {
        this.〇oO00O = first;
        this.o8o0 = kind;
    }

    public Ou30070880_2(Object first, Object second, Object third) {
        this.〇oO00O = first;
        this.〇O8O00oo〇 = second;
        this.o8o0 = third;
    }

    /** The first value. */
    public <T> T Oo0() {
        return (T) 〇oO00O;
    }

    /** The second value (the ad config of a request). */
    public <T> T 〇O8() {
        return (T) 〇O8O00oo〇;
    }
}
