// Stand-in for an obfuscated enum of the ads SDK: the names of the steps of an ad-request task graph
// and of listener groups; each step's name (〇8〇0) labels the futures of that step.
package com.google.android.gms.internal.ads;

public enum o00OO8O_2 {
    O8, OoO08o, Oo〇, O〇0O8Oo, O〇8O08OOo, O〇oO, o8o0, oOO0808, o〇0〇8o〇, o〇0〇OoO, 〇0oo0〇o, 〇8OOO, 〇8〇〇00,
    〇O8O00oo〇, 〇OO〇〇〇0, 〇O〇, 〇oO00O;

    /** The step's name. */
    public final String 〇8〇0 = name();
}
