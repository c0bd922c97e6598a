/*
 * Converts between byte offsets and microseconds at the constant rate stored in bitrate and picks
 * seek points aligned to bytesPerFrame. timeUsToPosition turns a byte offset into microseconds for
 * both seekTo and scaleTime. When the first constructor argument is -1, dataEnd is -1 and seekTo
 * always returns the data start at time 0.
 */
package ads.core;

public final class VbrSeekMap implements TimeSource, PlaybackControl {
   public final int bitrate;
   public final long dataEnd;
   public final long durationUs;
   public final long dataStart;
   public final int bytesPerFrame;
   public final long timeUs;

   public VbrSeekMap(long durationUs, long inputLength, FrameHeader header) {
      this.bitrate = header.frameSize;
      int frameSize = header.sampleRate;
      this.durationUs = durationUs;
      this.dataStart = inputLength;
      this.bytesPerFrame = (frameSize == -1 ? 1 : frameSize);
      if (durationUs == -1L) {
         this.dataEnd = -1L;
         this.timeUs = -9223372036854775807L;
      } else {
         this.dataEnd = durationUs - inputLength;
         // Example: arguments 1,001,000 and 1,000 with bitrate 128,000 give dataEnd 1,000,000 and
         // timeUs 1,000,000 × 8,000,000 / 128,000 = 62,500,000; a bitrate of 0 throws
         // ArithmeticException here.
         this.timeUs = Math.max(0L, this.dataEnd) * 8000000L / this.bitrate;
      }
   }

   @Override
   public final boolean isReady() {
      return this.dataEnd != -1L;
   }

   // 8000000 = 8 bits per byte times 1000000 microseconds per second
   public final long timeUsToPosition(long timeUs) {
      long offset = timeUs - this.dataStart;
      int bitrate = this.bitrate;
      return Math.max(0L, offset) * 8000000L / bitrate;
   }

   @Override
   public final long getPosition() {
      return this.timeUs;
   }

   @Override
   public final DualKey seekTo(long timeUs) {
      if (this.dataEnd == -1L) {
         SeekPoint startPoint = new SeekPoint(0L, this.dataStart);
         return new DualKey(startPoint, startPoint);
      } else {
         int bitrate = this.bitrate;
         long frameSize = (long)this.bytesPerFrame;
         // Example: bitrate 128,000 and timeUs 1,000,000 give 16,000 bytes; with bytesPerFrame 417
         // this rounds down to 38 × 417 = 15,846, is capped at one frame before dataEnd and
         // floored at 0.
         long bytePosition = bitrate * timeUs;
         bytePosition /= 8000000L;
         long alignedPosition = bytePosition / frameSize * frameSize;
         if (this.dataEnd != -1L) {
            alignedPosition = Math.min(alignedPosition, this.dataEnd - frameSize);
         }

         long clampedPosition = Math.max(alignedPosition, 0L);
         long seekPosition = this.dataStart + clampedPosition;
         long seekTimeUs = this.timeUsToPosition(seekPosition);
         SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
         // When rounding down put the point before the requested time, the next frame is returned
         // as the second point if it starts below durationUs, bracketing the target.
         if (this.dataEnd != -1L && seekTimeUs < timeUs) {
            long nextPosition = seekPosition + (long)this.bytesPerFrame;
            if (nextPosition < this.durationUs) {
               long nextTimeUs = this.timeUsToPosition(nextPosition);
               SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextPosition);
               return new DualKey(seekPoint, nextPoint);
            }
         }

         return new DualKey(seekPoint, seekPoint);
      }
   }

   @Override
   public final long scaleTime(long timestampPosition) {
      return this.timeUsToPosition(timestampPosition);
   }

   @Override
   public final long getCurrentTimeUs() {
      return -1L;
   }
}
