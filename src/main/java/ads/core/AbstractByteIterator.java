/*
 * Subclasses supply nextByte and hasNext; next boxes each byte with Byte.valueOf, and remove
 * always throws UnsupportedOperationException.
 */
package ads.core;

import java.util.Iterator;

/** An iterator over the bytes of a byte string, each handed out unboxed by nextByte. */
public abstract class AbstractByteIterator implements Iterator {
    public final int kind;

    public AbstractByteIterator(int kind) {
        this.kind = kind;
    }

    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
