/*
 * Keeps a list of strings whose elements can be held as String, ByteString or byte[] and are
 * turned into String when read. get decodes with ByteUtil.charset and writes the String back into
 * the slot only when the bytes are valid UTF-8, so later reads skip the decoding. Every writer
 * calls ensureIsMutable first, and asReadOnly wraps a mutable list in a TokenSource. getRaw and
 * getUnmodifiableView give access to the undecoded elements.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList2 extends AbstractIntList implements RandomAccess, LazyStringList {
    /**
     * Backing storage; any slot can hold a String, a ByteString or a byte[].
     */
    public final List list;

    static {
        // Builds an instance and marks it immutable, but keeps no reference to it.
        new LazyStringList2(10).isMutable = false;
    }

    public LazyStringList2() {
        this(10);
    }

    /**
     * Converts a raw element without storing the result back. An empty ByteString becomes the
     * empty string without decoding, and any other non-String type is cast to byte[], so an
     * unexpected type throws ClassCastException.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = ByteUtil.charset;
            return byteString.size() == 0 ? "" : byteString.decodeString(charset);
        }
        return new String((byte[]) obj, ByteUtil.charset);
    }

    @Override
    public final List getUnmodifiableView() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast comes first, so an argument that is not a String fails before the list is
        // touched.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStringList) {
            // Uses the other list's raw view, so its ByteString and byte[] elements are copied
            // across without being decoded.
            collection = ((LazyStringList) collection).getUnmodifiableView();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        Object remove;
        ensureIsMutable();
        remove = this.list.remove(i);
        this.modCount++;
        // The removed raw element is returned as a String.
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // Returns the element that was replaced, converted to a String.
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The capacity must be at least the current size. With size 3, i=5 copies all three
        // elements into a new ArrayList of capacity 5, while i=2 throws IllegalArgumentException.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringList2(arrayList);
        }
        throw new IllegalArgumentException();
    }

    public LazyStringList2(int i) {
        super();
        ArrayList arrayList = new ArrayList(i);
        this.list = arrayList;
    }

    public LazyStringList2(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = ByteUtil.charset;
            String byteString2;
            if (byteString.size() == 0) {
                byteString2 = "";
            } else {
                byteString2 = byteString.decodeString(charset);
            }
            // Bytes that are not valid UTF-8 stay in raw form, so each later get decodes them
            // again.
            if (byteString.isValidUtf8()) {
                this.list.set(i, byteString2);
            }
            return byteString2;
        }
        byte[] bArr2 = (byte[]) obj;
        String str = new String(bArr2, ByteUtil.charset);
        if (Utf8.implementation.isValidUtf8(bArr2, 0, bArr2.length)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final LazyStringList asReadOnly() {
        if (this.isMutable) {
            // A mutable list is wrapped in a TokenSource view; an immutable list is returned as it
            // is.
            return new TokenSource(this);
        }
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final void addByteString(ByteString byteString) {
        ensureIsMutable();
        // Appends the bytes without decoding them; get converts them on the first read.
        this.list.add(byteString);
        this.modCount++;
    }
}
