/*
 * Two static flags created by calls on o0o8u3007_2, each from a decoded name and a second argument
 * matching its type, false and 0.0. The private constructor blocks instantiation.
 */
package ads.core;

import ads.strings.StringDecoder;

/** Flags of the sampled ad-load signals: whether sampling is on and the share of processes sampled. */
public final class SamplingFlags {
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> ENABLED_FLAG =
            com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Double> SAMPLE_RATE_FLAG =
            com.google.android.gms.internal.ads.o0o8u3007_2.〇Ooo(StringDecoder.decode("", ""), 0.0d);

    private SamplingFlags() {
    }
}
