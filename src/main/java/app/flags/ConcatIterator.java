/*
 * Walks two raw iterators in turn and wraps each element in a StringValue: integers from the first
 * become their decimal text, and strings from the second are wrapped as they are.
 */
package app.flags;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            // Elements of first must be Integers, or the cast throws ClassCastException; for
            // example 7 yields a StringValue of "7".
            return new StringValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        // This is reached only after both iterators are exhausted, as the Iterator contract
        // requires.
        throw new NoSuchElementException();
    }
}
