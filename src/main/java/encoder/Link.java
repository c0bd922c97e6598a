/*
 * Each link points back to the one before it, so a finished path is read from its last link
 * backwards. write emits the bits of one link: either a code of fixed width or a run of bytes with
 * its length headers.
 */
package encoder;

import matrices.BitStream;

/** One step of an encoding path: a code of some bits, or a run of raw bytes; linked to the step before. */
public final class Link {
    public final Link previous;
    private final int value;
    private final int bitCount;
    /** Start of the raw byte run, or -1 for a plain code. */
    private final int start;

    private Link(Link previous, int value, int bitCount, int start) {
        this.previous = previous;
        this.value = value;
        this.bitCount = bitCount;
        this.start = start;
    }

    static Link code(Link previous, int value, int bitCount) {
        return new Link(previous, value, bitCount, -1);
    }

    static Link bytes(Link previous, int start, int length) {
        // For a run, value holds the length in place of a code.
        return new Link(previous, length, 0, start);
    }

    public void write(BitStream bits, byte[] data) {
        if (start < 0) {
            bits.append(value, bitCount);
            return;
        }
        int length = value;
        for (int i = 0; i < length; i++) {
            // A run is announced by B/S and its length; runs of 32-62 bytes take two announcements.
            if (i == 0 || (i == 31 && length <= 62)) {
                bits.append(31, 5);
                if (length > 62) {
                    bits.append(length - 31, 16);
                } else if (i == 0) {
                    bits.append(Math.min(length, 31), 5);
                } else {
                    bits.append(length - 31, 5);
                }
            }
            bits.append(data[start + i], 8);
        }
    }
}
