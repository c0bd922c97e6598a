/*
 * Puts a mutability check in front of AbstractList's element and bulk changes, so a list frozen by
 * makeImmutable rejects every change that goes through these methods.
 */
package ads.core;

import java.util.AbstractList;
import java.util.Collection;

/** A list that can be made read-only: once {@link #makeImmutable} ran, every change throws. */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ProtectedList<E> {
    public boolean isMutable = true;

    @Override
    public boolean add(E element) {
        ensureMutable();
        // AbstractList.add calls add(index, element), so a subclass has to override that method,
        // as well as set and remove(index), with its own ensureMutable check, because these
        // overrides don't guard them.
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object element) {
        // The check comes before the search, so an immutable list throws even when the element is
        // absent.
        ensureMutable();
        int index = indexOf(element);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final void makeImmutable() {
        // One-way: no method in this class sets the flag back to true.
        this.isMutable = false;
    }

    @Override
    public final boolean isMutable() {
        return this.isMutable;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Same as {@link #ensureMutable}. */
    public final void ensureIsMutable() {
        ensureMutable();
    }
}
