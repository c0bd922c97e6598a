/*
 * Serves reads from a fixed, non-empty in-memory array: open picks a window from the spec's
 * position and length, read copies from that window and advances, close resets. Listener
 * notifications bracket open and close, and each read reports its byte count.
 */
package ads.core;

import android.net.Uri;

import java.util.Objects;

public final class ByteArrayDataSource2 extends AbstractListenerBroadcaster {
   public final byte[] data;
   public Uri uri;
   public int readPosition;
   public int bytesRemaining;
   public boolean opened;

   @Override
   public final int read(byte[] buffer, int offset, int readLength) {
      // A zero-length request returns 0 even at the end; only a non-zero request after the window
      // is used up returns -1. Example: 10 bytes opened at position 4 with length -1 leave 6;
      // read(buf, 0, 8) copies 6, and the next read returns -1.
      if (readLength == 0) {
         return 0;
      } else if (this.bytesRemaining == 0) {
         return -1;
      } else {
         readLength = Math.min(readLength, this.bytesRemaining);
         System.arraycopy(this.data, this.readPosition, buffer, offset, readLength);
         this.readPosition += readLength;
         this.bytesRemaining -= readLength;
         this.notifyStateChanged(readLength);
         return readLength;
      }
   }

   @Override
   public final long open(DataSpec dataSpec) throws CryptoException {
      this.uri = dataSpec.uri;
      this.notifyStateReset(dataSpec);
      // A position equal to the array length passes and leaves 0 bytes; the check also keeps the
      // int cast below in range.
      if (dataSpec.position > this.data.length) {
         throw new CryptoException(2008);
      } else {
         this.readPosition = (int)dataSpec.position;
         this.bytesRemaining = this.data.length - this.readPosition;
         if (dataSpec.length != -1L) {
            this.bytesRemaining = (int)Math.min((long)this.bytesRemaining, dataSpec.length);
         }

         this.opened = true;
         this.notifyStateSet(dataSpec);
         long bytesToRead;
         if (dataSpec.length != -1L) {
            bytesToRead = dataSpec.length;
         } else {
            bytesToRead = (long)this.bytesRemaining;
         }

         return bytesToRead;
      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void close() {
      // notifyStateCleared fires only after a successful open, so it pairs with notifyStateSet;
      // uri is cleared either way.
      if (this.opened) {
         this.opened = false;
         this.notifyStateCleared();
      }

      this.uri = null;
   }

   public ByteArrayDataSource2(byte[] data) {
      super(false);
      Objects.requireNonNull(data);
      boolean nonEmpty;
      if (data.length > 0) {
         nonEmpty = true;
      } else {
         nonEmpty = false;
      }

      com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(nonEmpty);
      this.data = data;
   }
}
