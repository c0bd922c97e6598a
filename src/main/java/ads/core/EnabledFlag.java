/*
 * Holds one shared Boolean setting, built from a string-table key and the value true.
 */
package ads.core;

public final class EnabledFlag {
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> enabled = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringTable.StringDecoder.decode("", ""), true);
}
