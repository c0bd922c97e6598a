/*
 * Holds the input bytes and the static tables that Node and Link use to cost and write each
 * character: character codes for each mode, one-character shift codes and packed latch sequences.
 * simplify prunes the set of partial paths after each step, so only paths that no other path beats
 * survive.
 */
package encoder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The bytes of a text being laid out in the symbol's character modes (0 upper, 1 lower, 2 digit,
 * 3 mixed, 4 punctuation), with the tables of those modes.
 */
public final class EncoderState {
    static final int UPPER = 0;
    static final int LOWER = 1;
    static final int DIGIT = 2;
    static final int MIXED = 3;
    static final int PUNCT = 4;

    /** Code of each byte value in each mode; 0 where the mode can't write it. */
    public static final int[][] MODE_TABLE = new int[5][256];

    /** Code that shifts from one mode to the next for one character; -1 where there is no such shift. */
    public static final int[][] TRANSITION_TABLE = new int[5][5];

    /** Codes that latch from one mode to another, packed as {@code bitCount << 16 | bits}. */
    static final int[][] LATCH_TABLE = {
            {0, 5 << 16 | 28, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30},
            {9 << 16 | 30 << 4 | 14, 0, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30},
            {4 << 16 | 14, 9 << 16 | 14 << 5 | 28, 0, 9 << 16 | 14 << 5 | 29, 14 << 16 | 14 << 10 | 29 << 5 | 30},
            {5 << 16 | 29, 5 << 16 | 28, 10 << 16 | 29 << 5 | 30, 0, 5 << 16 | 30},
            {5 << 16 | 31, 10 << 16 | 31 << 5 | 28, 10 << 16 | 31 << 5 | 30, 10 << 16 | 31 << 5 | 29, 0},
    };

    static {
        // Space is code 1 in every mode except punctuation, and letters and digits count up from
        // 2, so 'C' is 4 in upper and '7' is 9 in digit.
        MODE_TABLE[UPPER][' '] = 1;
        MODE_TABLE[LOWER][' '] = 1;
        MODE_TABLE[DIGIT][' '] = 1;
        MODE_TABLE[MIXED][' '] = 1;
        for (char c = 'A'; c <= 'Z'; c++) {
            MODE_TABLE[UPPER][c] = c - 'A' + 2;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            MODE_TABLE[LOWER][c] = c - 'a' + 2;
        }
        for (char c = '0'; c <= '9'; c++) {
            MODE_TABLE[DIGIT][c] = c - '0' + 2;
        }
        // Digit mode also writes comma and period, after the codes 2 to 11 of the ten digits.
        MODE_TABLE[DIGIT][','] = 12;
        MODE_TABLE[DIGIT]['.'] = 13;
        // Mixed: the control characters 1-13, 27-31, then some symbols and DEL.
        int[] mixed = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31,
                '@', '\\', '^', '_', '`', '|', '~', 127};
        // Each code is the position in the list plus 2: control code 1 gets 2, and '@', at
        // position 18, gets 20.
        for (int i = 0; i < mixed.length; i++) {
            MODE_TABLE[MIXED][mixed[i]] = i + 2;
        }
        // Punctuation: codes 2-5 are the pairs written by the encoder itself.
        MODE_TABLE[PUNCT]['\r'] = 1;
        char[] punct = {'!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';',
                '<', '=', '>', '?', '[', ']', '{', '}'};
        // The listed marks start at 6, so '!' is 6 and '}' is 30.
        for (int i = 0; i < punct.length; i++) {
            MODE_TABLE[PUNCT][punct[i]] = i + 6;
        }
        // Every pair starts at -1, so only the shifts set below exist.
        for (int[] row : TRANSITION_TABLE) {
            java.util.Arrays.fill(row, -1);
        }
        TRANSITION_TABLE[UPPER][PUNCT] = 0;
        TRANSITION_TABLE[LOWER][PUNCT] = 0;
        TRANSITION_TABLE[LOWER][UPPER] = 28;
        TRANSITION_TABLE[MIXED][PUNCT] = 0;
        TRANSITION_TABLE[DIGIT][PUNCT] = 0;
        TRANSITION_TABLE[DIGIT][UPPER] = 15;
    }

    public final byte[] data;

    public EncoderState(byte[] data) {
        this.data = data;
    }

    /** Keeps only the states that no other state of the list beats. */
    public static List<Node> simplify(Iterable<Node> states) {
        // A new state is dropped at the first kept state that is at least as good. Kept states
        // that the new one beats before that point are removed, so on a tie the earlier state
        // stays.
        List<Node> kept = new LinkedList<>();
        for (Node state : states) {
            boolean add = true;
            for (Iterator<Node> iterator = kept.iterator(); iterator.hasNext(); ) {
                Node other = iterator.next();
                if (other.isAtLeastAsGoodAs(state)) {
                    add = false;
                    break;
                }
                if (state.isAtLeastAsGoodAs(other)) {
                    iterator.remove();
                }
            }
            if (add) {
                kept.add(state);
            }
        }
        return kept;
    }

    static int latchBits(int from, int to) {
        // The upper 16 bits hold the bit count, so upper to punctuation gives 10 and a mode to
        // itself gives 0.
        return LATCH_TABLE[from][to] >> 16;
    }
}
