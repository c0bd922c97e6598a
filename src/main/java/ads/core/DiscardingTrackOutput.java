/*
 * Track output sink that accepts formats and samples but keeps nothing. Stream reads land in one
 * scratch buffer that is overwritten on each call, and byte readers are just moved past the data.
 */
package ads.core;

import java.io.EOFException;

public final class DiscardingTrackOutput implements TrackOutputSink {
   public final byte[] buffer = new byte[4096];

   @Override
   public final void setFormat(SampleFormat format) {
   }

   @Override
   public final int readSample(StreamReader3 input, int length, boolean allowEndOfInput, int sampleDataPart) {
      try {
         // At most 4096 bytes, the scratch buffer size, are consumed per call; the return value
         // tells the caller how many were actually skipped.
         int toRead = Math.min(4096, length);
         int bytesRead = input.read(this.buffer, 0, toRead);
         if (bytesRead == -1) {
            if (!allowEndOfInput) {
               throw new EOFException();
            } else {
               return -1;
            }
         } else {
            return bytesRead;
         }
      } catch (Throwable e) {
         // sneakyThrow rethrows checked exceptions such as EOFException unchanged, without
         // declaring them.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final int readData(StreamReader3 input, int length, boolean allowEndOfInput) {
      return this.readSample(input, length, allowEndOfInput, 0);
   }

   @Override
   public final void consumeData(ByteReader input, int length) {
      this.appendData(input, length, 0);
   }

   @Override
   public final void appendData(ByteReader input, int length, int skipHeaderField) {
      input.setPosition(input.position + length);
   }

   @Override
   public final void outputSample(long timeUs, int flags, int size, int offset, ChunkKey key) {
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
