/*
 * Declares two flags at class initialization, each built by a static factory on o0o8u3007_2 from a
 * decoded name: a boolean flag that defaults to true and a long flag that defaults to 2000.
 */
package ads.core;

import ads.strings.StringDecoder;

public final class FeatureFlags2 {
   public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> enabledFlag;
   public static final com.google.android.gms.internal.ads.o0o8u3007_2<Long> timeoutMillisFlag;

   static {
      com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> enabled = com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), true);
      enabledFlag = enabled;
      StringDecoder.decode("", "");
      com.google.android.gms.internal.ads.o0o8u3007_2<Long> timeout = com.google.android.gms.internal.ads.o0o8u3007_2.〇o0〇o0(StringDecoder.decode("", ""), 2000L);
      timeoutMillisFlag = timeout;
      StringDecoder.decode("", "");
   }
}
