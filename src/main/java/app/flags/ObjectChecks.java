/*
 * Iterates an ArrayValue by index, fetching each element through getElement as it goes.
 */
package app.flags;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the elements of an array value in index order; holes read as undefined. */
public final class ObjectChecks implements Iterator<Value> {
    public final ArrayValue array;
    public int position = 0;

    public ObjectChecks(ArrayValue array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        // Reads the array's size on each call, so elements appended during the walk are still
        // reached.
        return this.position < this.array.size();
    }

    @Override
    public final Value next() {
        int index = this.position;
        // Past the end, next throws instead of returning, as the Iterator contract asks, and
        // position doesn't move.
        if (index >= this.array.size()) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return this.array.getElement(index);
    }
}
