/*
 * A ByteString that works directly on one whole byte array with no offset: equality, hashing,
 * decoding, slicing and writing all walk that array. The constructor keeps the array it is given,
 * so later changes to that array show through this object.
 */
package app.flags;

import app.output.ByteOutput;
import java.nio.charset.Charset;

/** A byte string backed by its own byte array. */
public final class ByteStringMessage extends ByteString {
    public final byte[] bytes;

    public ByteStringMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ByteString subtype can be equal to this one. The size check comes first, so the loop
        // below never reads past the end of the other string.
        if (!(obj instanceof ByteString) || size() != ((ByteString) obj).size()) {
            return false;
        }
        ByteString other = (ByteString) obj;
        for (int i = 0; i < this.bytes.length; i++) {
            if (this.bytes[i] != other.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte byteAtUnchecked(int i) {
        return this.bytes[i];
    }

    @Override
    public final String decodeString(Charset charset) {
        // The standard String constructor replaces malformed bytes with the charset's replacement
        // characters instead of throwing.
        return new String(this.bytes, 0, this.bytes.length, charset);
    }

    @Override
    public final boolean isValidUtf8() {
        return Utf8.isValidUtf8(this.bytes, 0, this.bytes.length);
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // Folds each byte into h by multiplying by 31 and adding. Bytes are signed, so 0xFF adds
        // -1. Example: h=0 over bytes {1,2} gives (0*31+1)*31+2 = 33.
        for (int i = offset; i < offset + length; i++) {
            h = (h * 31) + this.bytes[i];
        }
        return h;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString substring(int start, int end) {
        // checkRange checks start and end against size and returns the span length. An empty span
        // returns the shared EMPTY rather than a new object.
        int length = checkRange(start, end, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return copyFrom(this.bytes, start, length);
    }

    @Override
    public final void writeTo(ByteOutput output) {
        output.write(this.bytes, 0, this.bytes.length);
    }
}
