/*
 * Adapts either a list's delegate iterator or a bundle's key set iterator to a raw Iterator, with
 * the constructor choosing the mode. Both modes answer hasNext and next from the one wrapped
 * iterator, with mode 1 going through nextString, so they behave alike. The difference is in
 * remove: it throws UnsupportedOperationException in both modes, but with a message only in mode
 * 1.
 */
package ads.core;

import app.strings.Strings;
import app.upload.ParcelableBundle;

import java.util.Iterator;

/**
 * Iterates the strings of a list (mode 0) or the keys of a bundle (mode 1).
 */
public final class StringIterator implements Iterator {
    public final int mode;
    public final Object source;
    public final Iterator<String> iterator;

    public StringIterator(UnmodifiableStringList list) {
        this.mode = 0;
        this.source = list;
        this.iterator = list.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return (String) iterator.next();
            default:
                return nextString();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException(Strings.XorCodec.decode("", ""));
        }
    }

    /**
     * Iterates the key set of the bundle's bundle field, in whatever order that key set yields.
     */
    public StringIterator(ParcelableBundle parcelable) {
        this.mode = 1;
        this.source = parcelable;
        this.iterator = parcelable.bundle.keySet().iterator();
    }

    public String nextString() {
        return iterator.next();
    }
}
