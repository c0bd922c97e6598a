// Stand-in for an obfuscated class of Play services (common.internal): the once-read Play-services
// version that the app declares in its manifest meta-data, with the lock that guards the read.
package com.google.android.gms.common.internal;

public final class u3007u3007_2 {
    /** Lock for the read. */
    public static final Object O8〇oO8〇88 = new Object();
    /** Whether the meta-data has been read. */
    public static boolean 〇Ooo;
    /** The declared version, 0 while none is declared. */
    public static int 〇O8;

    private u3007u3007_2() {
    }
}
