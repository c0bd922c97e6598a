/*
 * Walks the owner map's entries, first the array-held entries by index and then the overflow map's
 * entries. The overflow iterator is created lazily and is then reused. remove deletes from
 * whichever part the last next call returned from.
 */
package ads.core;

import ads.strings.StringCipher;

import java.util.Iterator;
import java.util.Map;

public final class SortedEntryIterator implements Iterator {
   public final SmallSortedMap owner;
   public int index;
   public Iterator<Map.Entry> entryIterator;
   public boolean removable;

   public SortedEntryIterator(SmallSortedMap owner) {
      this.owner = owner;
      // -1 puts the cursor before the first array entry, so the first next call reads index 0.
      this.index = -1;
   }

   public final Iterator<Map.Entry> getEntryIterator() {
      if (this.entryIterator == null) {
         this.entryIterator = this.owner.overflow.entrySet().iterator();
      }

      return this.entryIterator;
   }

   @Override
   public final boolean hasNext() {
      boolean hasNext = true;
      int i = this.index;
      // Past the array entries the answer depends on the overflow; an empty overflow means the
      // walk is over.
      if (i + 1 >= this.owner.arrayEntries.size()) {
         if (!this.owner.overflow.isEmpty()) {
            if (!this.getEntryIterator().hasNext()) {
               hasNext = false;
            }
         } else return false;
      }
      return hasNext;
   }

   @Override
   public final Object next() {
      this.removable = true;
      // Once index reaches the array size, it keeps growing, so later calls go to the overflow
      // iterator.
      return ++this.index < this.owner.arrayEntries.size() ?
              (Map.Entry)this.owner.arrayEntries.get(this.index) : (Map.Entry)this.getEntryIterator().next();
   }

   @Override
   public final void remove() {
      // removable allows one remove after each next call; a second remove throws.
      if (!this.removable) {
         throw new IllegalStateException(StringCipher.decode("", ""));
      } else {
         this.removable = false;
         SmallSortedMap map = this.owner;
         int initialState = SmallSortedMap.INITIAL_STATE;
         map.verifyMutable();
         if (this.index < this.owner.arrayEntries.size()) {
            // Removing shifts the later array entries down, so stepping index back makes the next
            // call return the entry moved into this slot.
            this.owner.removeArrayEntry(this.index--);
         } else {
            this.getEntryIterator().remove();
         }
      }
   }
}
