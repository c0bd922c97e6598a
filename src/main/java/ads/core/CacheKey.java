/*
 * Immutable value key of nine fields. equals needs every field to match and compares the three
 * object fields through a helper, while hashCode hashes the fields in one array, so keys that are
 * equal hash alike.
 */
package ads.core;

import java.util.Arrays;

public final class CacheKey {
  public final Object key;

  public final int width;

  public final MediaKey policy;

  public final Object payload;

  public final int depth;

  public final int height;

  public final long timestamp;

  public final long duration;

  public final int version;

  /**
   * Arguments come in a different order than the fields: height is fifth and depth eighth.
   * Swapping them still compiles but builds a different key.
   */
  public CacheKey(
      Object key,
      int width,
      MediaKey policy,
      Object payload,
      int height,
      long timestamp,
      long duration,
      int depth,
      int version) {
    this.key = key;
    this.width = width;
    this.policy = policy;
    this.payload = payload;
    this.height = height;
    this.timestamp = timestamp;
    this.duration = duration;
    this.depth = depth;
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null and objects of any other class compare unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CacheKey saveStat = (CacheKey) o;
    return (width == saveStat.width)
        && (height == saveStat.height)
        && (timestamp == saveStat.timestamp)
        && (duration == saveStat.duration)
        && (depth == saveStat.depth)
        && (version == saveStat.version)
        && com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(key, saveStat.key)
        && com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(payload, saveStat.payload)
        && com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(policy, saveStat.policy);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {key, width, policy, payload, height, width, timestamp, duration, depth,
            version});
  }
}
