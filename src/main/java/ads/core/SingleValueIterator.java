package ads.core;

import java.util.NoSuchElementException;

/**
 * Iterator over exactly one value, which may be null; it can be walked only once.
 */
public final class SingleValueIterator<T> extends AbstractIterator<T> {

    public boolean consumed;

    public final T value;

    public SingleValueIterator(T value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final T next() {
        // The first call returns the value and marks it consumed; every later call throws
        // NoSuchElementException.
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
