/*
 * Changes the speed and pitch, and optionally the sample rate, of 16-bit audio through a
 * SonicStream. process() accepts an input format and records the matching output format as
 * pending. release() applies the pending format only when isEnded() reports the processor active:
 * it builds a new SonicStream or zeroes the counters of the existing one. queueInput() copies
 * whole frames into the stream and processes them, and getBuffer() drains the processed frames
 * into a reusable direct buffer. flush() pads the input with silence to push out the tail and
 * marks the input ended, after which isReady() turns true once no frames remain.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SonicAudioProcessor implements BufferChannel {
   public DimensionSpec activeInputFormat;
   public DimensionSpec activeOutputFormat;
   public ByteBuffer byteBuffer;
   /**
    * Set by process() and read by release(), which builds a new SonicStream while it is true.
    */
   public boolean configurePending;
   public DimensionSpec inputFormat;
   public boolean inputEnded;
   public long inputBytes;
   public ByteBuffer outputBuffer;
   public DimensionSpec outputFormat;
   public long outputBytes;
   /**
    * -1 means the output keeps the input's sample rate (see process()).
    */
   public int outputSampleRate;
   public float pitch;
   public SonicStream stream;
   public ShortBuffer shortBuffer;
   public float speed;

   public SonicAudioProcessor() {
      DimensionSpec unspecified = DimensionSpec.UNSPECIFIED;
      this.inputFormat = unspecified;
      this.outputFormat = unspecified;
      this.activeInputFormat = unspecified;
      this.activeOutputFormat = unspecified;
      ByteBuffer empty = BufferChannel.EMPTY_BUFFER;
      this.byteBuffer = empty;
      this.shortBuffer = empty.asShortBuffer();
      this.outputBuffer = empty;
      this.outputSampleRate = -1;
      this.speed = 1.0F;
      this.pitch = 1.0F;
   }

   @Override
   public ByteBuffer getBuffer() {
      SonicStream stream = this.stream;
      if (stream != null) {
         // Each 16-bit sample takes two bytes, so 100 pending frames of 2 channels need 400 bytes.
         int byteCount = stream.pendingFrames * stream.numChannels * 2;
         if (byteCount > 0) {
            // A direct buffer in native byte order is allocated only when the current one is too
            // small. Otherwise the buffer is cleared and reused, which overwrites the buffer
            // returned by an earlier call.
            if (this.byteBuffer.capacity() < byteCount) {
               this.byteBuffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
               this.shortBuffer = this.byteBuffer.asShortBuffer();
            } else {
               this.byteBuffer.clear();
               this.shortBuffer.clear();
            }

            ShortBuffer shorts = this.shortBuffer;
            // Capacity is at least byteCount here, so every pending frame fits and pendingFrames
            // drops to zero.
            int frames = Math.min(shorts.remaining() / stream.numChannels, stream.pendingFrames);
            shorts.put(stream.outputSamples, 0, stream.numChannels * frames);
            stream.pendingFrames -= frames;
            short[] outputSamples = stream.outputSamples;
            int channels = stream.numChannels;
            // Shifts any samples not yet copied to the front of outputSamples so the stream keeps
            // appending after them.
            System.arraycopy(outputSamples, frames * channels, outputSamples, 0, stream.pendingFrames * channels);
            this.outputBytes += (long)byteCount;
            this.byteBuffer.limit(byteCount);
            this.outputBuffer = this.byteBuffer;
         }
      }

      ByteBuffer result = this.outputBuffer;
      // Resetting the field hands each filled buffer out once; a second call with no new frames
      // returns the empty buffer.
      this.outputBuffer = BufferChannel.EMPTY_BUFFER;
      return result;
   }

   @Override
   public boolean isReady() {
      return this.inputEnded && (this.stream == null || this.stream.pendingFrames * this.stream.numChannels * 2 == 0);
   }

   @Override
   public void flush() {
      SonicStream stream = this.stream;
      if (stream != null) {
         int inputFrames = stream.inputFrames;
         float speed = stream.speed;
         float pitch = stream.pitch;
         float rate = stream.rate;
         // Predicts the output length of the unpadded input. For example, 1000 input frames at
         // speed 2, pitch 1 and rate 1, with remainder 0 and none pending, give (int)(500 + 0.5) =
         // 500.
         int expectedFrames = stream.pendingFrames
            + (int)((inputFrames / (speed / pitch) + stream.remainder) / (rate * pitch) + 0.5F);
         short[] samples = stream.samples;
         int overlap = stream.overlap;
         // Grows the sample array so the padding frames fit after the buffered input.
         stream.samples = stream.ensureCapacity(samples, inputFrames, overlap + overlap + inputFrames);

         // pad the input with silence so the remaining samples get processed
         for(int index = 0; index < stream.overlap * 2 * stream.numChannels; ++index) {
            stream.samples[stream.numChannels * inputFrames + index] = 0;
         }

         stream.inputFrames += stream.overlap * 2;
         stream.processBuffer();
         // Drops any output produced from the padding beyond the predicted length, so the silence
         // does not lengthen the tail.
         if (stream.pendingFrames > expectedFrames) {
            stream.pendingFrames = expectedFrames;
         }

         // Clears the input-side counters so later input starts from an empty stream.
         stream.inputFrames = 0;
         stream.outputRemainder = 0;
         stream.remainder = 0;
      }

      // Set even when no stream exists, so isReady() can still become true.
      this.inputEnded = true;
   }

   @Override
   public void release() {
      // Formats recorded by process() take effect only here, and only while isEnded() is true;
      // otherwise the old active formats and stream stay.
      if (this.isEnded()) {
         this.activeInputFormat = this.inputFormat;
         this.activeOutputFormat = this.outputFormat;
         if (this.configurePending) {
            this.stream = new SonicStream(
               this.activeInputFormat.width, this.activeInputFormat.height, this.speed, this.pitch, this.activeOutputFormat.width
            );
         } else {
            // Without a pending configuration the stream is kept, but its frame counters and
            // period state are zeroed.
            SonicStream stream = this.stream;
            if (stream != null) {
               stream.inputFrames = 0;
               stream.pendingFrames = 0;
               stream.remainder = 0;
               stream.peakPeriod = 0;
               stream.inputRemainder = 0;
               stream.outputRemainder = 0;
               stream.pitchFrames = 0;
               stream.rateFrames = 0;
               stream.minPeriod = 0;
               stream.maxPeriod = 0;
            }
         }
      }

      // These resets run whether or not the processor is active.
      this.outputBuffer = BufferChannel.EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public DimensionSpec process(DimensionSpec format) throws AudioProcessingException {
      if (format.mode == 2) {
         int sampleRate = this.outputSampleRate;
         if (sampleRate == -1) {
            // An input width of 44100 with outputSampleRate -1 gives an output width of 44100;
            // with outputSampleRate set to 48000 it gives 48000.
            sampleRate = format.width;
         }

         this.inputFormat = format;
         this.outputFormat = new DimensionSpec(sampleRate, format.height, 2);
         // The stream is not rebuilt here; release() applies the new formats.
         this.configurePending = true;
         return this.outputFormat;
      } else {
         throw new AudioProcessingException(format);
      }
   }

   @Override
   public void reset() {
      // Returns every field to its constructed value, and also drops the stream and any pending
      // configuration.
      this.speed = 1.0F;
      this.pitch = 1.0F;
      DimensionSpec unspecified = DimensionSpec.UNSPECIFIED;
      this.inputFormat = unspecified;
      this.outputFormat = unspecified;
      this.activeInputFormat = unspecified;
      this.activeOutputFormat = unspecified;
      ByteBuffer empty = BufferChannel.EMPTY_BUFFER;
      this.byteBuffer = empty;
      this.shortBuffer = empty.asShortBuffer();
      this.outputBuffer = empty;
      this.outputSampleRate = -1;
      this.configurePending = false;
      this.stream = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public boolean isEnded() {
      boolean active = false;
      // Returns false while the output width is -1. Otherwise it returns true if speed or pitch
      // differs from 1 by at least 1e-4 (so 1.00005 counts as 1), or, with both at 1, if the
      // output and input widths differ.
      if (this.outputFormat.width != -1) {
         if (!(Math.abs(this.speed - 1.0F) >= 1.0E-4F) && !(Math.abs(this.pitch - 1.0F) >= 1.0E-4F)) {
            if (this.outputFormat.width != this.inputFormat.width) {
               return true;
            }
         } else {
            active = true;
         }
      }

      return active;
   }

   @Override
   public void queueInput(ByteBuffer buffer) {
      if (buffer.hasRemaining()) {
         SonicStream stream = this.stream;
         // Throws NullPointerException if release() has not yet built a stream from a format set
         // by process().
         Objects.requireNonNull(stream);

         ShortBuffer shorts = buffer.asShortBuffer();
         int remaining = buffer.remaining();
         this.inputBytes += (long)remaining;
         // Only whole frames are copied: 10 bytes of 2-channel audio hold 5 samples, so 2 frames
         // (4 samples) are copied and the odd sample is dropped.
         int frames = shorts.remaining() / stream.numChannels;
         int byteCount = frames * stream.numChannels * 2;
         stream.samples = stream.ensureCapacity(stream.samples, stream.inputFrames, frames);
         shorts.get(stream.samples, stream.inputFrames * stream.numChannels, byteCount / 2);
         stream.inputFrames += frames;
         stream.processBuffer();
         // The buffer is advanced past all remaining bytes, including any partial frame, and
         // inputBytes counts them all.
         buffer.position(buffer.position() + remaining);
      }
   }
}
