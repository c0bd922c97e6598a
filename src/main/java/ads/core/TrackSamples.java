/*
 * Holds per-sample tables of a media track as parallel arrays indexed by sample number, and finds
 * the nearest sync sample around a time. The constructor compares the lengths of offsets, sizes
 * and flags with the length of timestamps, and marks the last sample in the flags array. Both
 * searches start from a binary search on timestamps and walk until a sample has flag bit 1 set.
 */
package ads.core;

public final class TrackSamples {
  public final SegmentTable track;
  public final long[] timestamps;
  public final int[] sizes;
  public final int firstIndex;
  public final long[] offsets;
  public final int[] flags;
  public final int sampleCount;
  public final long durationUs;

  public TrackSamples(SegmentTable segmentTable, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
    boolean z = false;
    int sizesLength = sizes.length;
    int timestampsLength = timestamps.length;
    // Each length comparison is passed to Oo; all arrays must stay parallel, because every lookup
    // reads them with one shared index.
    if (sizesLength == timestampsLength) {
      z = true;
    }
    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(z);
    int offsetsLength = offsets.length;
    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(offsetsLength == timestampsLength);
    int flagsLength = flags.length;
    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(flagsLength == timestampsLength);
    this.track = segmentTable;
    this.offsets = offsets;
    this.sizes = sizes;
    this.firstIndex = maximumSize;
    this.timestamps = timestamps;
    this.flags = flags;
    this.durationUs = durationUs;
    // sampleCount is taken from offsets, the length the checks compare with timestamps.
    this.sampleCount = offsets.length;
    // The caller's flags array itself is changed in place; an empty array skips the marking.
    int i = flagsLength - 1;
    if (flagsLength > 0) {
      // Mark the last sample
      flags[i] = flags[i] | 0x20000000;
    }
  }

  public final int findSyncSampleBefore(long timeUs) {
    // Starts at the index given by binarySearchFloor and steps toward earlier samples; returns -1
    // when no sync sample is found at or before that index.
    for (int index = BuildInfo2.binarySearchFloor(this.timestamps, timeUs, true, false); index >= 0; index--) {
      if ((this.flags[index] & 1) != 0) {
        return index;
      }
    }
    return -1;
  }

  public final int findSyncSampleAfter(long timeUs) {
    // Starts at the index given by binarySearchCeil and steps toward later samples; returns -1
    // when the walk reaches the end without finding a sync sample.
    for (int index = BuildInfo2.binarySearchCeil(this.timestamps, timeUs, true, false); index < this.timestamps.length; index++) {
      if ((this.flags[index] & 1) != 0) {
        return index;
      }
    }
    return -1;
  }
}
