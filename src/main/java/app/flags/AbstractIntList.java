/*
 * An AbstractList whose changing methods first call ensureIsMutable, so after makeImmutable every
 * add, remove, clear or bulk change throws UnsupportedOperationException. Subclasses supply get,
 * size and the changes by index. equals and hashCode follow the List contract element by element.
 */
package app.flags;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/** Base of the message list fields: a list that can be frozen, after which every change throws. */
public abstract class AbstractIntList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists without random access fall back to AbstractList.equals, which iterates, because
        // get(i) could be slow on them.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List other = (List) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Elements must be non-null, because equals is called on this list's element.
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same formula as List.hashCode, so equal lists of either kind hash alike.
            // Example: [1, 2] gives (1*31+1)*31+2 = 994.
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(Object element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureIsMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        // Removes by index after indexOf, so only the first equal element is removed.
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection c) {
        ensureIsMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection c) {
        ensureIsMutable();
        return super.retainAll(c);
    }

    @Override
    public final void makeImmutable() {
        // Freezing only goes one way: no method here sets isMutable back to true.
        this.isMutable = false;
    }

    @Override
    public final boolean isMutable() {
        return this.isMutable;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
