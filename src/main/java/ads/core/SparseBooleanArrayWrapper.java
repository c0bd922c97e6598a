/*
 * Gives a SparseBooleanArray value equality with a matching hash: on SDK 24 and above it uses the
 * array's own methods, and below that it compares and hashes the keys in index order.
 */
package ads.core;

import android.util.SparseBooleanArray;

/** Wraps a {@link SparseBooleanArray}; before API 24 equality compares the keys only. */
public final class SparseBooleanArrayWrapper {

  public final SparseBooleanArray array;

  public SparseBooleanArrayWrapper(SparseBooleanArray array) {
    this.array = array;
  }

  public final int size() {
    return array.size();
  }

  public final int getKey(int index) {
    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.O8〇oO8〇88(index, size());
    return array.keyAt(index);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SparseBooleanArrayWrapper)) {
      return false;
    }
    SparseBooleanArrayWrapper that = (SparseBooleanArrayWrapper) other;
    if (BuildInfo2.SDK_INT >= 24) {
      return array.equals(that.array);
    }
    // Comparing sizes first keeps the loop within the other array's keys.
    if (size() != that.size()) {
      return false;
    }
    for (int index = 0; index < array.size(); index++) {
      if (getKey(index) != that.getKey(index)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    if (BuildInfo2.SDK_INT >= 24) {
      return array.hashCode();
    }
    // For keys {2, 5} the hash is 2, then 2*31+2 = 64, then 64*31+5 = 1989.
    int hashCode = array.size();
    for (int i = 0; i < array.size(); i++) {
      hashCode = hashCode * 31 + getKey(i);
    }
    return hashCode;
  }
}
