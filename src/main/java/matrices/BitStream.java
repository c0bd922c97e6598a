/*
 * Stores bit i of the stream at bit i mod 32 of word i/32, and doubles the array when it is full.
 * append feeds a value's bits highest first, so append(5, 3) adds 1, 0, 1, and numBits 0 adds
 * nothing.
 */
package matrices;

/** A growing sequence of bits, written most significant bit first. */
public final class BitStream {
    private int[] words = new int[4];
    /** Number of bits written so far. */
    public int size;

    /** Appends the low {@code numBits} bits of {@code value}, highest first. */
    public void append(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException();
        }
        for (int bit = numBits - 1; bit >= 0; bit--) {
            appendBit(((value >>> bit) & 1) != 0);
        }
    }

    private void appendBit(boolean bit) {
        // The array is full when size reaches its capacity. The first 4 words hold 128 bits, and
        // the 129th bit doubles the array to 8 words.
        if (size == words.length * 32) {
            int[] grown = new int[words.length * 2];
            System.arraycopy(words, 0, grown, 0, words.length);
            words = grown;
        }
        if (bit) {
            words[size >> 5] |= 1 << (size & 31);
        }
        size++;
    }

    public boolean get(int index) {
        return (words[index >> 5] & (1 << (index & 31))) != 0;
    }
}
