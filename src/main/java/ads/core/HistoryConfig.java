/*
 * Holds one static flag, built when the class loads by o0o8u3007_2.〇o0〇o0 from a name decoded by
 * StringDecoder and the value 10L.
 */
package ads.core;

import ads.strings.StringDecoder;

/** Flags of the signal store's history: how many recent entries it keeps. */
public final class HistoryConfig {

    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Long> limit;

    static {
        limit = com.google.android.gms.internal.ads.o0o8u3007_2.〇o0〇o0(StringDecoder.decode("", ""), 10L);
    }

    private HistoryConfig() {
    }
}
