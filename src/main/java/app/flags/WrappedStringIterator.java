/*
 * Iterator view that wraps each element of another iterator in a StringValue as it is read.
 * hasNext passes straight through to the wrapped iterator.
 */
package app.flags;

import java.util.Iterator;

public final class WrappedStringIterator implements Iterator {
    public final Iterator delegate;

    public WrappedStringIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String throws ClassCastException here. A null element is passed
        // to StringValue unchanged.
        return new StringValue((String) this.delegate.next());
    }
}
