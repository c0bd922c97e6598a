/*
 * Defines one static Boolean flag, created from a decoded key and false.
 */
package ads.core;

import app.strings.Strings;

public final class FlagHolder {
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> ENABLED_FLAG = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(Strings.XorCodec.decode("", ""), false);
}
