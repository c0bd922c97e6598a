/*
 * Declares seven typed flag constants, each built by a static factory on o0o8u3007_2 from a
 * decoded name and a default: one Long of 10000 through 〇o0〇o0, three Booleans defaulting to false
 * through 〇00oOOo, two Strings with decoded defaults through 〇O, and one Double of 0.01 through
 * 〇Ooo.
 */
package ads.core;

import app.strings.XorCodec;
import com.google.android.gms.internal.ads.o0o8u3007_2;

public final class AdConfigFlags {
    public static final o0o8u3007_2<Long> TIMEOUT_MS =
            o0o8u3007_2.〇o0〇o0(XorCodec.decode("", ""), 10000L);
    public static final o0o8u3007_2<Boolean> ENABLED =
            o0o8u3007_2.〇00oOOo(XorCodec.decode("", ""), false);
    public static final o0o8u3007_2<String> KEY_FLAG =
            o0o8u3007_2.〇O(XorCodec.decode("", ""), XorCodec.decode("", ""));
    public static final o0o8u3007_2<String> VALUE_FLAG =
            o0o8u3007_2.〇O(XorCodec.decode("", ""), XorCodec.decode("", ""));
    public static final o0o8u3007_2<Boolean> ENABLED_SECONDARY =
            o0o8u3007_2.〇00oOOo(XorCodec.decode("", ""), false);
    public static final o0o8u3007_2<Boolean> ENABLED_TERTIARY =
            o0o8u3007_2.〇00oOOo(XorCodec.decode("", ""), false);
    public static final o0o8u3007_2<Double> SAMPLE_RATE =
            o0o8u3007_2.〇Ooo(XorCodec.decode("", ""), 0.01D);
}
