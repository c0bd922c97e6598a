/*
 * Lets a one-shot Iterator be walked many times: every iterator() call makes a ChainIterator over
 * this object, so all passes share the items list and the single source iterator.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An iterable over an iterator that is read once: items read so far are kept for later passes. */
public final class ChainSource implements Iterable {
    public final List items = new ArrayList();
    public final Iterator iterator;

    public ChainSource(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return new ChainIterator(this);
    }
}
