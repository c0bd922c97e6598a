package ads.core;

import java.io.EOFException;

public final class DiscardingTrackOutput implements TrackOutputSink {
   public final byte[] buffer = new byte[4096];

   @Override
   public final void setFormat_legacy1(SampleFormat format) {
   }

   @Override
   public final int readSample_legacy1(StreamReader3 input, int length, boolean allowEndOfInput, int sampleDataPart) {
      try {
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
         throw sneakyThrow(e);
      }
   }

   @Override
   public final int readData_legacy3(StreamReader3 input, int length, boolean allowEndOfInput) {
      return this.readSample_legacy1(input, length, true, 0);
   }

   @Override
   public final void consumeData(ByteReader input, int length) {
      this.appendData_legacy1(input, length, 0);
   }

   @Override
   public final void appendData_legacy1(ByteReader input, int length, int skipHeaderField) {
      input.setPosition(input.position + length);
   }

   @Override
   public final void outputSample_legacy1(long timeUs, int flags, int size, int offset, ChunkKey key) {
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
