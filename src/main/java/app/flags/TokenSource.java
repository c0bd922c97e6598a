/*
 * Wraps a LazyStringList so that reads pass through to it while every change is refused. get,
 * size, getRaw and getUnmodifiableView delegate to the wrapped list, so changes made through that
 * list show up here. Adding a ByteString or asking for a mutable copy throws
 * UnsupportedOperationException, makeImmutable does nothing, and isMutable always returns false.
 */
package app.flags;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a string list field. */
public final class TokenSource extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringList tokens;

    public TokenSource(LazyStringList list) {
        this.tokens = list;
    }

    @Override
    public final Object get(int index) {
        return this.tokens.get(index);
    }

    @Override
    public final int size() {
        return this.tokens.size();
    }

    @Override
    public final List getUnmodifiableView() {
        return this.tokens.getUnmodifiableView();
    }

    /**
     * Already read-only, so it returns itself instead of wrapping itself again.
     */
    @Override
    public final LazyStringList asReadOnly() {
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return this.tokens.getRaw(index);
    }

    @Override
    public final void addByteString(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void makeImmutable() {
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        throw new UnsupportedOperationException();
    }
}
