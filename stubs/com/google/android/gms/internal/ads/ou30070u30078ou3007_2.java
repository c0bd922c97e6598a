// Stand-in for an obfuscated class of the ads SDK: the crypto library's FIPS policy. 〇O8(kind) tells
// whether an algorithm of that kind may be used: kind 1 = not a FIPS algorithm, kind 2 = a FIPS
// algorithm that needs the BoringCrypto module. Outside FIPS-only mode every kind may be used.
package com.google.android.gms.internal.ads;

public final class ou30070u30078ou3007_2 {
    /** FIPS-only mode; this app never turns it on. */
    public static volatile boolean fipsOnly = false;

    private ou30070u30078ou3007_2() {
    }

    public static boolean 〇O8(int kind) {
        if (!fipsOnly) {
            return true;
        }
        // In FIPS-only mode only FIPS algorithms pass, and those need the BoringCrypto module,
        // which the JDK providers are not.
        return false;
    }
}
