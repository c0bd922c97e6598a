/*
 * Declares six Boolean flags, each created through o0o8u3007_2.〇00oOOo from a decoded name and a
 * default value. Three are set inline and three in the static block. Java runs static initialisers
 * in textual order, so the inline ones run first.
 */
package ads.core;

import ads.strings.StringDecoder;

/**
 * Boolean flags with their default values
 */
public final class FeatureFlags {
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> FLAG_FIRST =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
  /**
   * Assigned in the static block below, after FLAG_FIRST, useAlternateKey and USE_TASK_PIPELINE
   * have been created.
   */
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> FLAG_SECOND;
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> useAlternateKey =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> FLAG_THIRD;
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> FLAG_FOURTH;
  /** Whether a cached request's signals are gathered by the request's signal tasks (else built at once). */
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<Boolean> USE_TASK_PIPELINE =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);

  static {
    StringDecoder.decode("", "");
    // Defaults to true, as FLAG_THIRD does; every other flag here defaults to false.
    FLAG_SECOND =
        com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), true);
    FLAG_THIRD =
        com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), true);
    FLAG_FOURTH =
        com.google.android.gms.internal.ads.o0o8u3007_2.〇00oOOo(StringDecoder.decode("", ""), false);
  }
}
