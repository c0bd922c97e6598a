/*
 * Forwards navigation calls to an iterator over the list's delegate and rejects remove, set and
 * add, so the delegate cannot be changed through it.
 */
package ads.core;

import java.util.ListIterator;

/** A read-only list iterator over the strings of an UnmodifiableStringList. */
public final class StringListIterator implements ListIterator<String> {
    public final ListIterator<String> source;

    public StringListIterator(UnmodifiableStringList list, int index) {
        // Starts at index; an index below 0 or above the size makes listIterator throw
        // IndexOutOfBoundsException.
        this.source = list.delegate.listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final String next() {
        // Past the end, the delegate's iterator throws NoSuchElementException; nothing is caught
        // here.
        return source.next();
    }

    @Override
    public final boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public final String previous() {
        return source.previous();
    }

    @Override
    public final int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return source.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(String element) {
        throw new UnsupportedOperationException();
    }
}
