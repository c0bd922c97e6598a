// Stand-in for an obfuscated class of the ads SDK: the base of its immutable-collection builders. It
// gathers the added items in a growing array (O8〇oO8〇88, the first 〇Ooo of them used); 〇O8 is set once
// a built collection shares the array, after which the next add copies it first.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public abstract class O8u3007Oo00o_2<E> {
    public Object[] O8〇oO8〇88;
    public int 〇Ooo;
    public boolean 〇O8;

    public O8u3007Oo00o_2(int initialCapacity) {
        this.O8〇oO8〇88 = new Object[initialCapacity];
        this.〇Ooo = 0;
    }

    /** Adds one item. */
    public final O8u3007Oo00o_2<E> Oo0(E item) {
        if (item == null) {
            throw new NullPointerException();
        }
        int needed = this.〇Ooo + 1;
        if (this.O8〇oO8〇88.length < needed) {
            this.O8〇oO8〇88 = Arrays.copyOf(this.O8〇oO8〇88, Math.max(needed, this.O8〇oO8〇88.length * 2));
            this.〇O8 = false;
        } else if (this.〇O8) {
            this.O8〇oO8〇88 = this.O8〇oO8〇88.clone();
            this.〇O8 = false;
        }
        this.O8〇oO8〇88[this.〇Ooo++] = item;
        return this;
    }
}
