/*
 * Holds one long-valued setting, CACHE_TTL_MS, built once at class load from a decoded key and the
 * value 60000L.
 */
package ads.core;

import stringtable.StringDecoder;

public final class AdConstants {
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Long> CACHE_TTL_MS;

    static {
        StringDecoder.decode("", "");
        CACHE_TTL_MS = com.google.android.gms.internal.ads.o0o8u3007_2.〇o0〇o0(StringDecoder.decode("", ""), 60000L);
        StringDecoder.decode("", "");
    }
}
