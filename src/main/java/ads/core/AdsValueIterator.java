package ads.core;

import java.util.NoSuchElementException;

public final class AdsValueIterator extends O8880u3007Ou3007 {
   public final oo00oOO bytes;
   public final int limit;
   public int position = 0;

   public AdsValueIterator(oo00oOO byteString) {
      super(0);
      this.bytes = byteString;
      this.limit = byteString.OO〇8();
   }

   @Override
   public boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public byte O8〇oO8〇88() {
      int current = this.position;
      if (current >= this.limit) {
         throw new NoSuchElementException();
      } else {
         this.position = current + 1;
         return this.bytes.〇〇(current);
      }
   }
}
