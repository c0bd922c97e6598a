/*
 * Keeps a byte position and a bit position within that byte. Each bit read advances the bit
 * position; crossing a byte boundary moves forward one byte, or two when the next byte is an
 * emulation prevention byte, so callers see only payload bits.
 */
package ads.core;

/**
 * Reads the payload of an H.264 NAL unit bit by bit, most significant bit first, passing over the
 * emulation prevention byte of every 0x000003 sequence (ITU-T H.264 7.4.1), with exp-Golomb codes (9.1).
 */
public final class NalBitReader {
    public final byte[] data;
    public final int byteLimit;
    public int byteOffset;
    public int bitOffset;

    /** A reader over {@code data} from byte {@code offset} to byte {@code limit}. */
    public NalBitReader(byte[] data, int offset, int limit, int kind) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return bit;
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            // For bytes 00 00 03 01, after the last bit of index 1 the byte at index 2 is an
            // emulation prevention byte, so reading resumes at index 3.
            byteOffset += isEmulationPreventionByte(byteOffset + 1) ? 2 : 1;
        }
    }

    /** Reads {@code count} bits (at most 32) as an int. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // Bits are packed most significant first. For example bits 1, 0, 1 give 5.
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** ue(v): leadingZeroBits zeros, a one, then leadingZeroBits bits. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // For example bits 0 0 1 1 1 give two leading zeros, then readBits(2) = 3, so the result
        // is 3 + 3 = 6.
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    /** se(v): codeNum k maps to (-1)^(k+1) * Ceil(k / 2). */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // For example codeNum 1 gives 1, 2 gives -1, 3 gives 2 and 4 gives -2.
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    private boolean isEmulationPreventionByte(int index) {
        // index >= 2 keeps the two lookbacks inside the array, and index < byteLimit keeps the
        // check within the NAL unit.
        return index >= 2 && index < byteLimit && data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0;
    }
}
