/*
 * Turns a laid-out bit stream into the symbol's code words. toBitStream splits the stream into
 * words under the stuffing rule, pad adds check words up to the capacity, field picks the Galois
 * field for the word size, and drawCenter marks the central pattern. pad reads only whole words,
 * so it runs on the output of toBitStream.
 */
package encoder;

import app.dispatch.TaggedDispatcher;
import app.galois.GaloisField;
import matrices.BitMatrix;
import matrices.BitStream;

/** Word stuffing, check words and the finder pattern of the symbol. */
public final class MatrixUtils {
    /** Bits per code word for a symbol of the given number of layers; index 0 is the mode message. */
    public static final int[] UNIT_BITS = {
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    private MatrixUtils() {
    }

    /**
     * Cuts the bits into words of {@code wordSize}, padding the last with ones. A word whose
     * first bits are all equal gets the opposite last bit, and that last bit moves on to the next word.
     */
    public static BitStream toBitStream(BitStream bits, int wordSize) {
        BitStream out = new BitStream();
        int total = bits.size;
        // The mask covers every bit except the last, so for 6-bit words it is 62.
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < total; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                // Positions past the end read as ones, which pads the final word.
                if (i + j >= total || bits.get(i + j)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            // For 4-bit words, 1111 goes out as 1110 and 0000 as 0001, and i-- makes the next word
            // start at the bit that was replaced.
            if ((word & mask) == mask) {
                out.append(word & mask, wordSize);
                i--;
            } else if ((word & mask) == 0) {
                out.append(word | 1, wordSize);
                i--;
            } else {
                out.append(word, wordSize);
            }
        }
        return out;
    }

    /**
     * Fills {@code totalBits} with the data words followed by Reed-Solomon check words, led by
     * the zero bits that don't make up a whole word.
     */
    public static BitStream pad(BitStream bits, int totalBits, int wordSize) {
        // Trailing bits that don't fill a word are ignored, so the input must already be aligned
        // to words.
        int dataWords = bits.size / wordSize;
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        for (int i = 0; i < dataWords; i++) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                word = (word << 1) | (bits.get(i * wordSize + j) ? 1 : 0);
            }
            words[i] = word;
        }
        // The number of check words passed is totalWords minus dataWords, and the array entries
        // past the data words are still zero at this call.
        new TaggedDispatcher(field(wordSize)).computeRemainder(words, totalWords - dataWords);
        BitStream out = new BitStream();
        // With 100 bits of 8-bit words, 4 zero bits come before the 12 words.
        out.append(0, totalBits % wordSize);
        for (int word : words) {
            out.append(word, wordSize);
        }
        return out;
    }

    private static GaloisField field(int wordSize) {
        switch (wordSize) {
            case 4:
                return GaloisField.FIELD_19;
            case 6:
                return GaloisField.FIELD_67;
            case 8:
                return GaloisField.FIELD_301;
            case 10:
                return GaloisField.FIELD_1033;
            case 12:
                return GaloisField.FIELD_4201;
            // Only the word sizes that appear in UNIT_BITS have a field, and any other size
            // throws.
            default:
                throw new IllegalArgumentException(String.valueOf(wordSize));
        }
    }

    /** Draws the rings of the bull's eye out to {@code size} and the three orientation marks. */
    public static void drawCenter(BitMatrix matrix, int center, int size) {
        // Draws a square outline at every even distance below size, so size 5 draws the rings 0, 2
        // and 4.
        for (int ring = 0; ring < size; ring += 2) {
            for (int k = center - ring; k <= center + ring; k++) {
                matrix.set(k, center - ring);
                matrix.set(k, center + ring);
                matrix.set(center - ring, k);
                matrix.set(center + ring, k);
            }
        }
        // The marks sit at distance size: three modules near one corner, two at the next, one at
        // the third and none at the fourth.
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }
}
