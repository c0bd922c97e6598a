// Stand-in for an obfuscated class of the ads SDK: a block of text seen on the screen, by its box
// (top 〇Ooo, left O8〇oO8〇88, bottom 〇o0〇o0, right 〇O8) and the index of its text (〇oO).
package com.google.android.gms.internal.ads;

public final class u3007O8O00oou3007_2 {
    public final float 〇Ooo;
    public final float O8〇oO8〇88;
    public final float 〇o0〇o0;
    public final float 〇O8;
    public final int 〇oO;

    public u3007O8O00oou3007_2(float left, float top, float right, float bottom, int textIndex) {
        this.O8〇oO8〇88 = left;
        this.〇Ooo = top;
        this.〇O8 = right;
        this.〇o0〇o0 = bottom;
        this.〇oO = textIndex;
    }
}
