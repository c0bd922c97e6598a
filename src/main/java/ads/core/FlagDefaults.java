package ads.core;

import app.stringtable.StringDecoder;

public final class FlagDefaults {
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Double> SAMPLE_RATE_FLAG =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇Ooo(
          StringDecoder.decode("", ""), 0.0003d);

  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> ENABLED_FLAG =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(
          StringDecoder.decode("", ""), false);
}
