package ads.core;

/* Flag definitions with their default values.
 */
public final class FlagDefaults {
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Double> sampleRate = com.google.android.gms.internal.ads.o0o8u3007_2.〇Ooo(StringTable.StringDecoder.decode("", ""), 0.05);

    public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> label = com.google.android.gms.internal.ads.o0o8u3007_2.〇O(StringTable.StringDecoder.decode("", ""),
            StringTable.StringDecoder.decode("", ""));

    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> enabledFlag = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringTable.StringDecoder.decode("", ""), false);
}
