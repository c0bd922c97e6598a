/*
 * Base for iterators that only read: subclasses supply hasNext and next, and remove always throws
 * UnsupportedOperationException.
 */
package ads.core;

import java.util.Iterator;

/** An iterator that doesn't remove. */
public abstract class AbstractIterator<T> implements Iterator<T> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
