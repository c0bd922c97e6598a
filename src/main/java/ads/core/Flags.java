/*
 * Declares process-wide settings as static constants, created once when the class loads. Most are
 * BooleanFlag, IntFlag, LongFlag or StringFlag instances with their defaults, and the rest come
 * from o0o8u3007_2 factory methods. The two fields declared without a value are filled in the
 * static block, which runs after the field initializers above it.
 */
package ads.core;

import app.strings.Strings;

import com.google.android.gms.internal.ads.o0o8u3007_2;

public final class Flags {
  /**
   * The leading 1 is the id handed to ConfigValue; StringFlag passes the same id itself.
   */
  public static final ConfigValue<Boolean> DROP_TIMED_OUT_SIGNAL_REQUESTS = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final ConfigValue<Integer> TIMEOUT = new IntFlag(Strings.XorCodec.decode("", ""), 60);
  public static final ConfigValue<Boolean> getReadSignals3p = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final ConfigValue<Boolean> TOKEN_NOT_YET_POPULATED = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final ConfigValue<Boolean> SEND_STANDALONE_TOKENS = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final ConfigValue<Boolean> SCHEDULE_KEY_STORE_TASK = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final ConfigValue<Long> KEY_STORE_TASK_DELAY_MS = new LongFlag(Strings.XorCodec.decode("", ""), 0L);
  /**
   * These three are typed as Flag instead of ConfigValue but are still BooleanFlag objects, so
   * they read and write the same way.
   */
  public static final Flag<Boolean> primaryFlag = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final Flag<Boolean> secondaryFlag = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final Flag<Boolean> signalListenerEnabled = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final Flag<Boolean> clampToContainer = new BooleanFlag(1, Strings.XorCodec.decode("", ""), false);
  public static final ConfigValue<String> requestStringFlag = new StringFlag(Strings.XorCodec.decode("", ""), "");
  public static final o0o8u3007_2<String> stringFlagA = o0o8u3007_2.〇O(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
  public static final o0o8u3007_2<String> stringFlagB = o0o8u3007_2.〇O(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
  public static final o0o8u3007_2<Long> longFlagTimeout = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), 2000L);
  public static final o0o8u3007_2<Boolean> booleanFlagEnabled = o0o8u3007_2.〇00oOOo(
      Strings.XorCodec.decode("", ""),
      false
  );
  public static final o0o8u3007_2<Long> longFlagInterval = o0o8u3007_2.〇o0〇o0(Strings.XorCodec.decode("", ""), -1L);
  /**
   * This constant and booleanFlagFallback are the only boolean settings here that default to true.
   */
  public static final o0o8u3007_2<Boolean> booleanFlagDefaultTrue = o0o8u3007_2.〇00oOOo(
      Strings.XorCodec.decode("", ""),
      true
  );
  public static final o0o8u3007_2<Boolean> booleanFlagOptional;

  public static final o0o8u3007_2<Boolean> booleanFlagFallback;

  static {
    Strings.XorCodec.decode("", "");
    booleanFlagOptional = o0o8u3007_2.〇00oOOo(
        Strings.XorCodec.decode("", ""),
        false
    );
    Strings.XorCodec.decode("", "");
    Strings.XorCodec.decode("", "");
    booleanFlagFallback = o0o8u3007_2.〇00oOOo(
        Strings.XorCodec.decode("", ""),
        true
    );
  }
}
