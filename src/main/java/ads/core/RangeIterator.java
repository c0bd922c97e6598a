/*
 * A read-only ListIterator over positions 0 up to end, where subclasses supply elementAt. position
 * is the cursor: next reads at it and then moves forward, while previous moves back and then
 * reads. add and set always throw UnsupportedOperationException.
 */
package ads.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import stringtable.StringDecoder;

public abstract class RangeIterator extends AbstractIterator implements ListIterator {
    public final int end;
    public int position;

    public RangeIterator(int size, int index) {
        com.google.android.gms.internal.ads.ooOOu30070oOu3007_2.〇Ooo(index, size, StringDecoder.decode("", ""));
        end = size;
        position = index;
    }

    public abstract Object elementAt(int i);

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return position < end;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // With position 2, next returns elementAt(2) and leaves position at 3; a following
        // previous returns elementAt(2) again.
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0, matching hasPrevious being false.
        return position - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
