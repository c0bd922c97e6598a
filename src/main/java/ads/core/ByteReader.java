/*
 * Wraps a byte array with a read position and a limit; the read methods build big-endian values
 * from readUnsignedByte, each advancing the position, while peek methods look without moving.
 * reset, trim and ensureCapacity let callers refill or grow the same reader between reads. The
 * three-argument constructor with kind 2 instead fills sbox with the RC4 key schedule and leaves
 * the reader empty, with stateI and stateJ at zero.
 */
package ads.core;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads big-endian numbers and strings from a byte array, between a position and a limit, for the
 * media readers. With kind 2 the same class holds an RC4 key state (sbox, stateI, stateJ) made from
 * the bytes it is given, for SecureCodec.
 */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;
    public byte[] sbox;
    public int stateI;
    public int stateJ;

    /** An empty reader whose array holds {@code size} bytes, all readable. */
    public ByteReader(int size) {
        this(size, 0);
    }

    /**
     * Allocates a zeroed array of size bytes and makes all of it readable, with position 0.
     */
    public ByteReader(int size, int kind) {
        this.data = new byte[size];
        this.limit = size;
    }

    /** A reader over {@code data} with {@code limit} readable bytes. */
    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Kind 2: the RC4 key state of {@code key}; any other kind: a reader over the whole of {@code data}. */
    public ByteReader(byte[] data, int kind, Object unused) {
        if (kind == 2) {
            sbox = new byte[256];
            for (int i = 0; i < 256; i++) {
                sbox[i] = (byte) i;
            }
            int j = 0;
            // RC4 key scheduling: j walks sbox mixed with the key bytes, cycling the key through i
            // % data.length, so the key must not be empty. The & 0xff keeps j within 0..255 even
            // though sbox bytes are signed, since only the sum modulo 256 matters.
            for (int i = 0; i < 256; i++) {
                j = (j + sbox[i] + data[i % data.length]) & 0xff;
                byte swapped = sbox[i];
                sbox[i] = sbox[j];
                sbox[j] = swapped;
            }
            // The key state needs no readable data, so the reader is left empty with limit 0.
            this.data = new byte[0];
        } else {
            this.data = data;
            this.limit = data.length;
        }
    }

    public void reset(int newLimit) {
        // Keeps the current array when it holds at least newLimit bytes, otherwise allocates a
        // fresh zeroed one; either way position returns to 0.
        reset(data.length < newLimit ? new byte[newLimit] : data, newLimit);
    }

    public void reset(byte[] newData, int newLimit) {
        data = newData;
        limit = newLimit;
        position = 0;
    }

    /** Grows the array to at least {@code capacity} bytes, keeping its content. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            // copyOf keeps the existing bytes and pads with zeros; limit and position are not
            // changed.
            data = Arrays.copyOf(data, capacity);
        }
    }

    /** Moves the last {@code length} readable bytes to the start and makes them all that is readable. */
    public void trim(int length) {
        // Example: limit 10 and length 3 copy bytes 7..9 to 0..2, leaving position 0 and limit 3.
        System.arraycopy(data, limit - length, data, 0, length);
        position = 0;
        limit = length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int bytesRemaining() {
        return bytesLeft();
    }

    public int getLimit() {
        return limit;
    }

    public int limit() {
        return limit;
    }

    public void setLimit(int newLimit) {
        limit = newLimit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int newPosition) {
        position = newPosition;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        // Every multi-byte read is built from this one, so each advances position by its byte
        // count; only the array's bounds stop a read, not limit, so callers check bytesLeft first.
        return data[position++] & 0xff;
    }

    /** The next unsigned byte, without moving past it. */
    public int peekByte() {
        return data[position] & 0xff;
    }

    /** The next unsigned big-endian short, without moving past it. */
    public int peekShort() {
        // Bytes 0x01 0x02 give 258.
        return ((data[position] & 0xff) << 8) | (data[position + 1] & 0xff);
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readLittleEndianUnsignedShort() {
        // Low byte first: bytes 0x01 0x02 give 513.
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        // The first byte lands in the sign bit, so a first byte of 0x80 or more gives a negative
        // int.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        // The mask drops the sign extension: bytes FF FF FF FF give 4294967295 rather than -1.
        return readInt() & 0xffffffffL;
    }

    /** An unsigned 32-bit value that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        // A negative int means the top bit was set, that is, the value is above Integer.MAX_VALUE.
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readLong() {
        // High half then low half; because readUnsignedInt masks, the low half cannot sign-extend
        // over the high bits.
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    /** A 28-bit number stored 7 bits a byte, as ID3 headers do. */
    public int readSynchSafeInt() {
        // Each byte adds 7 bits and is not masked, so each is assumed below 0x80; bytes 00 00 02
        // 01 give (2 << 7) | 1 = 257.
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        // Position moves by the byte length, not by the number of decoded characters.
        position += length;
        return result;
    }
}
