/*
 * An iterator with nothing in it: hasNext is always false and next always throws
 * NoSuchElementException.
 */
package app.flags;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing. */
public final class EmptyIterator implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
