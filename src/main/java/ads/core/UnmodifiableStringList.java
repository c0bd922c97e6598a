/*
 * Presents a NodeList as a read-only random-access list. Reads go to the delegate and addChild
 * throws, as do AbstractList's add, set and remove, which are not overridden.
 */
package ads.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess,
        NodeList {

    public final NodeList delegate;

    public UnmodifiableStringList(final NodeList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addChild(final ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator<String> listIterator(final int n) {
        return new StringListIterator(this, n);
    }

    @Override
    public final List<?> getChildren() {
        return delegate.getChildren();
    }

    @Override
    public final Object getChildAt(final int n) {
        return delegate.getChildAt(n);
    }

    @Override
    public final NodeList getParent() {
        // Returns this view rather than the delegate.
        return this;
    }

    @Override
    public final Object get(final int n) {
        // The delegate must also be an IndexedList, or this cast throws ClassCastException.
        return ((IndexedList) this.delegate).get(n);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
