/*
 * Defines an immutable byte sequence with range checking, copying, a lazily cached hash and a
 * size-limited debug string. Subclasses supply the storage through the abstract accessors.
 * hashCode relies on partialHash and size, toString relies on substring, and iteration goes
 * through LongListByteIterator. copyFrom checks its range with checkRange before it copies
 * anything.
 */
package app.flags;

import app.escape.ByteEscaper;
import app.output.ByteOutput;
import app.parcel3.ParcelMessages;
import app.strings.Strings;
import text.MessageBuilder;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString implements Iterable, Serializable {
    /**
     * Shared zero-length instance backed by ByteUtil.EMPTY_BYTES.
     */
    public static final ByteString EMPTY = new ByteStringMessage(ByteUtil.EMPTY_BYTES);
    /**
     * Cached hash, where 0 means not yet computed; hashCode never stores 0.
     */
    public int hash = 0;

    static {
        int none = MemoryClassHolder.NONE;
    }

    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // ORing the four values sets the sign bit if any one is negative, so one comparison covers
        // every bad case; e.g. start 2, end 5, size 4 gives size-end = -1.
        if ((start | end | length | (size - end)) < 0) {
            // The checks run in this order so the message names the first problem: a negative
            // start, then an end before the start, then an end past the size.
            if (start < 0) {
                throw new IndexOutOfBoundsException(MessageBuilder.build("", "", new StringBuilder(), start, "", ""));
            }
            if (end < start) {
                throw new IndexOutOfBoundsException(ParcelMessages.buildMessage("", "", new StringBuilder(), start, "", "", end));
            }
            throw new IndexOutOfBoundsException(ParcelMessages.buildMessage("", "", new StringBuilder(), end, "", "", size));
        }
        // Returns the span length, e.g. 3 for start 2 and end 5.
        return length;
    }

    public static ByteString copyFrom(byte[] bytes, int start, int size) {
        // Checks start..start+size against the array before copying, so a bad range throws
        // IndexOutOfBoundsException and allocates nothing.
        checkRange(start, start + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, start, copy, 0, size);
        return new ByteStringMessage(copy);
    }

    @Override
    public abstract boolean equals(Object obj);

    public abstract byte byteAt(int i);

    public abstract byte byteAtUnchecked(int i);

    public abstract String decodeString(Charset charset);

    public abstract boolean isValidUtf8();

    public abstract int partialHash(int h, int offset, int length);

    public abstract int size();

    public abstract ByteString substring(int start, int end);

    public abstract void writeTo(ByteOutput output);

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            // The hash is seeded with the size and covers all bytes.
            h = partialHash(size, 0, size);
            // A real hash of 0 is stored as 1, since 0 would make every call recompute it.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        return new LongListByteIterator(this);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        Object[] objArr = new Object[3];
        objArr[0] = Integer.toHexString(System.identityHashCode(this));
        objArr[1] = Integer.valueOf(size());
        int size = size();
        // Sequences of up to 50 bytes are escaped whole; longer ones show only the first 47 bytes
        // followed by a decoded suffix.
        objArr[2] = size <= 50 ? ByteEscaper.escape(this)
                : ByteEscaper.escape(substring(0, 47)).concat(Strings.decode("", ""));
        // Formats with Locale.ROOT so the output does not depend on the device locale.
        return String.format(locale, Strings.decode("", ""), objArr);
    }
}
