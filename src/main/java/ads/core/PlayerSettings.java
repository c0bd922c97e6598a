/*
 * Creates two static settings once, when the class loads: a boolean that defaults to false and a
 * long that defaults to 43200000.
 */
package ads.core;

import ads.strings.StringDecoder;

public final class PlayerSettings {

    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> ENABLE_VIEW_CHECK;
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Long> CACHE_TTL_MILLIS;

    static  {
        ENABLE_VIEW_CHECK = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("",""), false);
        // 43200000 ms is twelve hours (43200000 / 3600000 = 12).
        CACHE_TTL_MILLIS = com.google.android.gms.internal.ads.o0o8u3007_2.〇o0〇o0(StringDecoder.decode("",""), 43200000L);
    }

}
