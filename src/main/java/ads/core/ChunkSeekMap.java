/*
 * Holds parallel arrays of offsets and times for seeking. seekTo turns a requested value into one
 * point, or two points that bracket it, wrapped in a DualKey.
 */
package ads.core;

public final class ChunkSeekMap
      implements PlaybackControl {
    public final boolean seekable;
    public final long durationUs;
    public final long timesUs[];
    public final long offsets[];

    public ChunkSeekMap(long timesUs[], long offsets[], long durationUs) {
        int timesLength = timesUs.length;
        int offsetsLength = offsets.length;
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(timesLength == offsetsLength);
        // With empty arrays the map cannot seek, and seekTo returns the START point twice.
        this.seekable = offsetsLength > 0;
        // The new arrays start copying at index 1, which leaves index 0 at Java's default of zero;
        // offsets {100, 200} become {0, 100, 200}.
        if (seekable && offsets[0] > 0) {
            // Leave a zero entry at the start.
            int newLength = offsetsLength + 1;
            this.timesUs = new long[newLength];
            this.offsets = new long[newLength];
            System.arraycopy(timesUs, 0, this.timesUs, 1, offsetsLength);
            System.arraycopy(offsets, 0, this.offsets, 1, offsetsLength);
        } else {
            // The caller's arrays are stored directly, without a copy.
            this.timesUs = timesUs;
            this.offsets = offsets;
        }
        this.durationUs = durationUs;
    }
    @Override
    public final boolean isReady() {
        return seekable;
    }
    @Override
    public final long getPosition() {
        return durationUs;
    }

    @Override
    public final DualKey seekTo(long timeUs) {
        if (!seekable) {
            SeekPoint point = SeekPoint.START;
            return new DualKey(point, point);
        }
        int targetIndex = BuildInfo2.binarySearchFloor(offsets, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(offsets[targetIndex], timesUs[targetIndex]);
        // An exact match, or the last entry, returns the same point twice; otherwise the next
        // entry bounds the range from above.
        if (offsets[targetIndex] == timeUs || targetIndex == offsets.length - 1) {
            return new DualKey(seekPoint, seekPoint);
        } else {
            SeekPoint secondSeekPoint =
                  new SeekPoint(offsets[targetIndex + 1], timesUs[targetIndex + 1]);
            return new DualKey(seekPoint, secondSeekPoint);
        }
    }

}
