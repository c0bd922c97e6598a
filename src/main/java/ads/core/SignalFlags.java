/*
 * Holds one static Boolean flag, created once when the class loads with a default of false.
 */
package ads.core;

import stringtable.StringDecoder;

public final class SignalFlags {

    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> signalsEnabled;

    static {
        // These two decode results are discarded; only the calls themselves run.
        StringDecoder.decode("", "");
        StringDecoder.decode("",
                "");
        signalsEnabled = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(
            StringDecoder.decode("",
                ""), false);
    }
}
