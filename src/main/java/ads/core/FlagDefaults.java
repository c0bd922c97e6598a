/*
 * Holds static flag definitions, each built by a static factory on o0o8u3007_2 from a decoded key
 * and a default value, with the factory matching the value type: 〇Ooo for Double, 〇00oOOo for
 * Boolean, 〇O for String and 〇o0〇o0 for Long. Keys are decoded through StringDecoder or
 * Strings.XorCodec. Every field is final and set once during class initialization, the last group
 * inside a static block.
 */
package ads.core;

import app.stringtable.StringDecoder;
import app.strings.Strings;
import com.google.android.gms.internal.ads.o0o8u3007_2;

public final class FlagDefaults {
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Double> SAMPLE_RATE_FLAG =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇Ooo(
          StringDecoder.decode("", ""), 0.0003d);

  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> ENABLED_FLAG =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(
          StringDecoder.decode("", ""), false);

    /**
     * Same factory and value type as SAMPLE_RATE_FLAG, but with a default of 0.05 instead of
     * 0.0003.
     */
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Double> sampleRate = com.google.android.gms.internal.ads.o0o8u3007_2.〇Ooo(StringTable.StringDecoder.decode("", ""), 0.05);

    /**
     * Both the key and the default string are decoded values.
     */
    public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> label = com.google.android.gms.internal.ads.o0o8u3007_2.〇O(StringTable.StringDecoder.decode("", ""),
            StringTable.StringDecoder.decode("", ""));

    public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> enabledFlag = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringTable.StringDecoder.decode("", ""), false);

    public static final o0o8u3007_2<Long> longFlagA;
    public static final o0o8u3007_2<Boolean> booleanFlag;
    public static final o0o8u3007_2<Long> longFlagB;
    public static final o0o8u3007_2<Long> longFlagC;
    public static final o0o8u3007_2<Long> longFlagD;
    public static final o0o8u3007_2<Long> longFlagE;

    static {
        // Long defaults are 1, 10, 1, 11 and 10 for A through E, and booleanFlag defaults to true,
        // unlike the two Boolean flags above, which default to false.
        longFlagA = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 1L);
        booleanFlag = o0o8u3007_2.〇00oOOo(Strings.XorCodec.decode("", ""), true);
        longFlagB = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 10L);
        longFlagC = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 1L);
        longFlagD = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 11L);
        longFlagE = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 10L);
    }
}
