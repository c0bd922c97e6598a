package ads.core;

import app.strings.Strings;
import com.google.android.gms.internal.ads.o0o8u3007_2;

public final class FlagDefaults {
    public static final o0o8u3007_2<Long> longFlagA;
    public static final o0o8u3007_2<Boolean> booleanFlag;
    public static final o0o8u3007_2<Long> longFlagB;
    public static final o0o8u3007_2<Long> longFlagC;
    public static final o0o8u3007_2<Long> longFlagD;
    public static final o0o8u3007_2<Long> longFlagE;

    static {
        longFlagA = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 1L);
        booleanFlag = o0o8u3007_2.〇00oOOo(Strings.XorCodec.decode("", ""), true);
        longFlagB = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 10L);
        longFlagC = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 1L);
        longFlagD = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 11L);
        longFlagE = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 10L);
    }
}
