/*
 * Walks the bytes of a ByteString one by one, from index 0 up to the size read at construction.
 */
package ads.core;

import java.util.NoSuchElementException;

public final class AdsValueIterator extends AbstractByteIterator {
   public final ByteString bytes;
   public final int limit;
   public int position = 0;

   public AdsValueIterator(ByteString byteString) {
      super(0);
      this.bytes = byteString;
      // The size is read once, so hasNext and nextByte compare against a fixed bound.
      this.limit = byteString.size2();
   }

   @Override
   public boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public byte nextByte() {
      int current = this.position;
      // Reading past the end throws; for example, with limit 3 the fourth call fails after indices
      // 0, 1 and 2 have been returned.
      if (current >= this.limit) {
         throw new NoSuchElementException();
      } else {
         this.position = current + 1;
         return this.bytes.byteAt(current);
      }
   }
}
