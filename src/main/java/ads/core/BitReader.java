/*
 * Tracks a read position as a byte index plus a bit index that stays in 0..7 between calls. Every
 * read or skip advances the position, then checkOffset throws IllegalStateException once it lies
 * past the limit. getPosition and setPosition convert between this pair and a plain bit count.
 */
package ads.core;

/** Reads a byte array bit by bit, most significant bit first, for the media readers' headers. */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    /** A reader over the first {@code limit} bytes of {@code data}. */
    public BitReader(byte[] data, int limit, int kind) {
        // The position starts at bit 0 of byte 0.
        this.data = data;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        // With limit 4, byteOffset 1 and bitOffset 3 this gives 3 * 8 - 3 = 21 bits.
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void setPosition(int position) {
        // Position 19 becomes byteOffset 2, bitOffset 3.
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        checkOffset();
    }

    public boolean readBit() {
        // 0x80 >> bitOffset picks the current bit counting from the top of the byte.
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return bit;
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        checkOffset();
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int count) {
        if (count == 0) {
            return 0;
        }
        int value = 0;
        // Adding count first lets the loop take whole bytes while over 8 bits remain: from
        // bitOffset 5, count 6 takes the low 3 bits of the current byte shifted left by 3, then
        // the top 3 bits of the next.
        bitOffset += count;
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset++] & 0xff) << bitOffset;
        }
        value |= (data[byteOffset] & 0xff) >> (8 - bitOffset);
        // In Java 1 << 32 is 1, so a 32-bit read needs the all-ones mask instead.
        value &= count == 32 ? -1 : (1 << count) - 1;
        // A read ending on a byte boundary leaves bitOffset at 8; it is folded into the next byte
        // to keep 0..7.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        checkOffset();
        return value;
    }

    /** Reads {@code count} bits into {@code buffer} from its byte {@code offset} on, left-aligned in the last byte. */
    public void readBitsToArray(byte[] buffer, int offset, int count) {
        int end = offset + (count >> 3);
        for (int i = offset; i < end; i++) {
            buffer[i] = (byte) readBits(8);
        }
        // For count 13 at offset 0, byte 0 gets 8 bits and byte 1 gets 5 in its top positions
        // while its low 3 bits keep their old value.
        int rest = count & 7;
        if (rest != 0) {
            buffer[end] &= (byte) (0xff >> rest);
            buffer[end] |= (byte) (readBits(rest) << (8 - rest));
        }
    }

    public void skipBits(int count) {
        // From bitOffset 6, skipping 5 adds no whole byte, bitOffset reaches 11, and the carry
        // leaves byteOffset one higher with bitOffset 3.
        int bytes = count / 8;
        byteOffset += bytes;
        bitOffset += count - bytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        checkOffset();
    }

    public void skipBytes(int count) {
        byteOffset += count;
        checkOffset();
    }

    /** Moves on to the start of the next byte unless at one already. */
    public void byteAlign() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
            checkOffset();
        }
    }

    /** Keeps the position within the readable bytes. */
    public void checkOffset() {
        // Standing exactly on the limit is allowed only at bit 0, so a reader may end at the last
        // byte.
        if (byteOffset < 0 || byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException();
        }
    }
}
