/*
 * Three static flag handles, each created once at class load by the same factory call from a key
 * and a default, and read by other code through these fields.
 */
package ads.core;

import com.google.android.gms.internal.ads.o0o8u3007_2;

import strings.StringDecoder;

/** Boolean flags, each off by default. */
public final class FeatureFlags3 {
    public static final o0o8u3007_2<Boolean> signalsEnabled =
            o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
    public static final o0o8u3007_2<Boolean> cacheEnabled =
            o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
    public static final o0o8u3007_2<Boolean> loggingEnabled =
            o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
}
