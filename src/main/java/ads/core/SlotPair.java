/*
 * Holds two values of the same type in final fields set by the constructor, plus a tag string
 * computed for each instance at creation.
 */
package ads.core;

public final class SlotPair {
  public final String tag = strings.StringDecoder.decode("", "");
  public final com.google.android.gms.internal.ads.o00OO8O_2 first;
  public final com.google.android.gms.internal.ads.o00OO8O_2 second;

  public SlotPair(com.google.android.gms.internal.ads.o00OO8O_2 first, com.google.android.gms.internal.ads.o00OO8O_2 second) {
    this.first = first;
    this.second = second;
  }
}
