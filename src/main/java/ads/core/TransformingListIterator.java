/*
 * Presents a TransformingList's backing list through its function: every element read with next or
 * previous is the source element passed through owner.function at that moment, with no caching,
 * while positions, bounds and removal come straight from the source iterator.
 */
package ads.core;

import java.util.ListIterator;

/** A list iterator over a TransformingList: each element of the backing list goes through the list's function. */
public final class TransformingListIterator implements ListIterator {
    public final TransformingList owner;
    public final ListIterator source;

    public TransformingListIterator(TransformingList owner, ListIterator source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        // The function runs on each call, so walking back and forth over one element applies it
        // again each time.
        return owner.function.apply(source.next());
    }

    @Override
    public final boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public final Object previous() {
        return owner.function.apply(source.previous());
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
        source.remove();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
