/*
 * Decodes protobuf wire data from a byte array, moving pos forward with each read and never
 * reading past limit. To read a sub-message, a caller calls pushLimit with its length, reads tags
 * until readTag returns 0, then passes pushLimit's return value to popLimit. lastTag, which
 * readTag keeps, lets checkLastTagWas and group skipping confirm where a message or group ended.
 */
package ads.core;

import java.util.Arrays;

/** Reads protobuf wire data from a byte array: tags, varints, fixed values, strings and bytes. */
public class ArrayCodedInput extends AbstractCodedReader {
    public final byte[] buffer;
    public int pos;
    public int limit;
    /**
     * The bytes of the array beyond the pushed limit, hidden from reads and given back by the next
     * recompute.
     */
    public int bufferSizeAfterLimit;
    public final int startPos;
    /**
     * Where, counted in bytes from startPos, the innermost pushed message ends; Integer.MAX_VALUE
     * means nothing is pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;

    public ArrayCodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.limit = offset + length;
        this.pos = offset;
        this.startPos = offset;
    }

    @Override
    public final void checkLastTagWas(int tag) {
        if (lastTag != tag) {
            throw new IllegalStateException(new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", "")));
        }
    }

    @Override
    public final int readTag() {
        // Running out of bytes at limit is the normal end of a message or pushed sub-message, so 0
        // comes back instead of an error.
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readUInt32();
        // A tag whose field number (the bits above the three wire-type bits) is zero is not valid.
        if ((lastTag >>> 3) == 0) {
            throw new IllegalStateException(new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", "")));
        }
        return lastTag;
    }

    @Override
    public final int readEnumValue() {
        return readUInt32();
    }

    /**
     * Copies the bytes out, and refuses a negative size or one that reaches past limit before pos
     * moves.
     */
    private byte[] readRawBytes(int size) {
        if (size < 0 || size > limit - pos) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bytes = Arrays.copyOfRange(buffer, pos, pos + size);
        pos += size;
        return bytes;
    }

    @Override
    public final ByteString decodeByteStringBuffer() {
        int size = readUInt32();
        return size == 0 ? ByteString.EMPTY : new ArrayByteString(readRawBytes(size));
    }

    @Override
    public final String readString() {
        return new String(readRawBytes(readUInt32()), Internal.UTF_8);
    }

    @Override
    public final int readInt32() {
        // Negative int32 values are written as ten-byte varints, so the whole 64-bit varint is
        // read and cut to its low 32 bits.
        return (int) readUInt64();
    }

    @Override
    public final String decodeStringWithVerification() {
        int size = readUInt32();
        if (size < 0 || size > limit - pos) {
            throw new IndexOutOfBoundsException();
        }
        try {
            String text = Utf8Util.decodeUtf8(buffer, pos, size);
            // pos moves only after the bytes decode, so a failed decode leaves the reader at the
            // string's bytes.
            pos += size;
            return text;
        } catch (AdRequestException e) {
            throw ArrayCodedInput.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final int readUInt32() {
        return (int) readUInt64();
    }

    @Override
    public final int readSInt32() {
        return decodeZigZag32(readUInt32());
    }

    @Override
    public final int readFixed32() {
        if (limit - pos < 4) {
            throw new IndexOutOfBoundsException();
        }
        int p = pos;
        pos += 4;
        return (buffer[p] & 0xff) | (buffer[p + 1] & 0xff) << 8 | (buffer[p + 2] & 0xff) << 16 | (buffer[p + 3] & 0xff) << 24;
    }

    @Override
    public final long readInt64() {
        return readUInt64();
    }

    @Override
    public final int readSFixed32() {
        return readFixed32();
    }

    @Override
    public final long readUInt64() {
        long result = 0;
        // Seven payload bits per byte, low bits first, while a set top bit says another byte
        // follows: 0xAC 0x02 gives 0x2C | 0x02 << 7 = 300. More than ten bytes is an error.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= limit) {
                throw new IndexOutOfBoundsException();
            }
            byte b = buffer[pos++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException(new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", "")));
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", ""));
        }
        // Limits count from startPos: with startPos 0, pos 10 and a 20-byte message, newLimit is
        // 30, and it may not pass an enclosing limit.
        int newLimit = byteLimit + (pos - startPos);
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", ""));
        }
        currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    private void recomputeBufferSizeAfterLimit() {
        // The previous hiding is undone first, then limit is cut back to currentLimit: a buffer
        // end of 100 and a currentLimit of 30 give bufferSizeAfterLimit 70 and limit 30, and
        // popping to Integer.MAX_VALUE later restores 100.
        limit += bufferSizeAfterLimit;
        int bufferEnd = limit - startPos;
        if (bufferEnd > currentLimit) {
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            limit -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final long readSInt64() {
        return decodeZigZag64(readUInt64());
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(readFixed64());
    }

    @Override
    public final boolean readBool() {
        return readUInt64() != 0;
    }

    @Override
    public final long readFixed64() {
        long low = readFixed32() & 0xffffffffL;
        long high = readFixed32() & 0xffffffffL;
        return low | high << 32;
    }

    @Override
    public final boolean hasBytesUnread() {
        return pos != limit;
    }

    @Override
    public final void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final boolean skipField(int tag) throws InvalidProtocolBufferException {
        // The low three bits are the wire type: varint, 8 bytes, length-prefixed, group start,
        // group end, 4 bytes.
        switch (tag & 7) {
            case 0:
                readUInt64();
                return true;
            case 1:
                readRawBytes(8);
                return true;
            case 2:
                readRawBytes(readUInt32());
                return true;
            case 3:
                // A group ends at the end-group tag (wire type 4) with the same field number; the
                // loop skips nested fields until skipField meets that tag and returns false.
                int endTag = (tag & ~7) | 4;
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                if (lastTag != endTag) {
                    throw new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", ""));
                }
                return true;
            case 4:
                return false;
            case 5:
                readRawBytes(4);
                return true;
            default:
                throw new InvalidProtocolBufferException(StringTable.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final long readSFixed64() {
        return readFixed64();
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readFixed32());
    }

    @Override
    public final int getBytesUntilLimit() {
        // Gives -1 when no limit is pushed; otherwise a currentLimit of 30 with pos 18 and
        // startPos 0 leaves 12.
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - (pos - startPos);
    }
}
