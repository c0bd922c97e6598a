/*
 * Seek map with two forms, chosen by the constructor. One is backed by an AudioTrackInfo whose
 * metadata holds parallel sample and byte-position arrays. The other has a fixed duration and a
 * single seek point stored as a ready-made pair. In the table form, seekTo finds an index for the
 * scaled time through BuildInfo2.binarySearchFloor and returns that point with the next one, or
 * the same point twice.
 */
package ads.core;

public class TimeSeekMap implements PlaybackControl {
   // 0: backed by an AudioTrackInfo table, 1: fixed duration with a single seek point
   public final int type;
   public final long durationUs;
   public final Object source;

   public TimeSeekMap(AudioTrackInfo trackInfo, long offset) {
      this.type = 0;
      this.source = trackInfo;
      // In this form the field holds a byte offset that is added to every table position, not a
      // duration.
      this.durationUs = offset;
   }

   public SeekPoint getSeekPoints(long sample, long position) {
      // Turns a sample count into microseconds: sample 44100 at a sampleRate of 44100 gives
      // 1000000. Multiplying first keeps the integer division precise.
      long timeUs = sample * 1000000L / ((AudioTrackInfo)this.source).sampleRate;
      long offset = this.durationUs;
      return new SeekPoint(timeUs, offset + position);
   }

   @Override
   public final long getPosition() {
      switch(this.type) {
      case 0:
         return ((AudioTrackInfo)this.source).getDurationUs();
      default:
         return this.durationUs;
      }
   }

   @Override
   public final DualKey seekTo(long timeUs) {
      switch(this.type) {
      case 0: {
         com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(((AudioTrackInfo)this.source).metadata);
         AudioTrackInfo trackInfo = (AudioTrackInfo)this.source;
         TaskRunnable2 table = trackInfo.metadata;
         long[] samples = (long[])table.primary;
         long[] positions = (long[])table.secondary;
         int index = BuildInfo2.binarySearchFloor(samples, trackInfo.scaleTimeUs(timeUs), true, false);
         // An index of -1 falls back to sample 0 at the base offset.
         SeekPoint point = this.getSeekPoints(index == -1 ? 0L : samples[index], index != -1 ? positions[index] : 0L);
         DualKey result;
         // A second, later point is added only when the time is not an exact hit and a next entry
         // exists. With samples [0, 44100], sampleRate 44100 and offset 100, a request for 500000
         // us that yields index 0 returns (0, 100) and (1000000, 100 + positions[1]). An index of
         // -1 makes entry 0 the next one.
         if (point.timeUs != timeUs && index != samples.length - 1) {
            int next = index + 1;
            SeekPoint nextPoint = this.getSeekPoints(samples[next], positions[next]);
            result = new DualKey(point, nextPoint);
         } else {
            result = new DualKey(point, point);
         }
         return result;
      }
      default:
         return (DualKey)this.source;
      }
   }

   public TimeSeekMap(long durationUs, long position) {
      this.type = 1;
      this.durationUs = durationUs;
      // A zero position reuses the shared SeekPoint.ZERO instead of allocating a new point.
      SeekPoint point = position == 0L ? SeekPoint.ZERO : new SeekPoint(0L, position);
      this.source = new DualKey(point, point);
   }

   @Override
   public final boolean isReady() {
      switch(this.type) {
      case 0:
         return true;
      default:
         return false;
      }
   }
}
