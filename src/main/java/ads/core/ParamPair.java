/*
 * Immutable holder of two values of the same type. Every instance also carries a name field set to
 * the same string from Strings.XorCodec.
 */
package ads.core;

import app.strings.Strings;

public final class ParamPair {
    public final String name = Strings.XorCodec.decode("", "");
    public final com.google.android.gms.internal.ads.o00OO8O_2 first;
    public final com.google.android.gms.internal.ads.o00OO8O_2 second;

    public ParamPair(com.google.android.gms.internal.ads.o00OO8O_2 first, com.google.android.gms.internal.ads.o00OO8O_2 second) {
        this.first = first;
        this.second = second;
    }
}
