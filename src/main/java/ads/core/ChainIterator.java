/*
 * Iterates a source by reading its cached items list first and, once index passes the list's end,
 * pulling one element from the source's iterator and appending it to that list. Because both live
 * on the shared source, other iterators over it replay whatever this one pulled.
 */
package ads.core;

import java.util.Iterator;
import java.util.List;

public final class ChainIterator implements Iterator {
    public int index;
    public final ChainSource source;

    @Override
    public final boolean hasNext() {
        if (this.index < this.source.items.size() || this.source.iterator.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.index < this.source.items.size()) {
            List list = this.source.items;
            int i = this.index;
            this.index = i + 1;
            return list.get(i);
        }
        // Pull the next element from the underlying iterator into the cached list
        ChainSource chainSource = this.source;
        chainSource.items.add(chainSource.iterator.next());
        // After the append, index points at the new last entry, so this recursive call returns it
        // from the cached branch.
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public ChainIterator(ChainSource source) {
        this.source = source;
        this.index = 0;
    }
}
