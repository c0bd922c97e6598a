/*
 * Declares eleven string settings as static constants, each made by the same factory call from a
 * decoded key and an empty default value. Being static final, they are built once during class
 * initialisation and shared by every reader.
 */
package ads.core;

import strings.StringDecoder;

/** String settings, each with an empty default. */
public final class KeyConstants {

  /**
   * Each constant pairs a decoded key with an empty-string default, and the key is decoded only
   * once, when the class initialises.
   */
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyOne =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyTwo =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyThree =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyFour =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyFive =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  /**
   * Every constant follows the same pattern, so adding a setting means one more field built the
   * same way.
   */
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keySix =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keySeven =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyEight =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyNine =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyTen =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
  /**
   * Last of the eleven; static fields initialise in declaration order, from keyOne down to this
   * one.
   */
  public static final com.google.android.gms.internal.ads.o0o8u3007_2<String> keyEleven =
      com.google.android.gms.internal.ads.o0o8u3007_2.〇O(
          StringDecoder.decode("", ""), "");
}
