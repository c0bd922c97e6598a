/*
 * Iterates a SmallSortedMap's entries, covering the indexed entryList first and then the
 * overflowEntries map. position counts every returned element, including those from the overflow,
 * so an index past the list size means iteration has moved on to the overflow. Removal goes
 * through the owner and requires a preceding next().
 */
package app.flags;

import app.strings.Strings;

import java.util.Iterator;

public final class SmallSortedMapIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public final SmallSortedMap owner;
    /**
     * Starts at -1 so the first next() reads index 0.
     */
    public int position;

    public SmallSortedMapIterator(SmallSortedMap owner) {
        this.owner = owner;
        this.position = -1;
    }

    public final Iterator getEntryIterator() {
        // Created on first need and then reused, so its position in the overflow survives across
        // calls.
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.position + 1;
        // Checks isEmpty first so an empty overflow never causes its iterator to be created.
        if (i < this.owner.entryList.size()
                || !this.owner.overflowEntries.isEmpty()
                && getEntryIterator().hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        canRemove = true;
        int i = position + 1;
        position = i;
        return i < owner.entryList.size()
                ? owner.entryList.get(position)
                : getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException(
                    Strings.decode("", "")
            );
        }
        canRemove = false;
        SmallSortedMap smallSortedMap = owner;
        smallSortedMap.checkMutable();
        // A list entry is removed by index and position steps back one, since later entries shift
        // left; e.g. list [a,b,c] after next() returns b: removal leaves position 0, and the next
        // call returns c.
        if (position < owner.entryList.size()) {
            SmallSortedMap smallSortedMap2 = owner;
            int i = position;
            position = i - 1;
            smallSortedMap2.removeEntryAt(i);
            return;
        }
        // Past the list, the removal goes through the overflow map's own iterator.
        getEntryIterator().remove();
    }
}
