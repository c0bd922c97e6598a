/*
 * Each node is an immutable step of the search: every method returns a new node with the added
 * code or byte and the new bit total, and shares the earlier links. A byte run stays open in count
 * until at closes it. append and appendAlt start the new node with count 0, so callers must close
 * an open run before writing a mode code or that run is lost.
 */
package encoder;

/** A partial encoding path: the mode it ends in, its steps, its cost in bits and the open raw byte run. */
public final class Node {
    public static final Node INITIAL = new Node(null, EncoderState.UPPER, 0, 0);

    public final Link link;
    public final int mode;
    /** Bytes in the raw run still open at the end of the path. */
    public final int count;
    public final int bitCount;

    private Node(Link link, int mode, int count, int bitCount) {
        this.link = link;
        this.mode = mode;
        this.count = count;
        this.bitCount = bitCount;
    }

    /** Closes the open raw run, which ends before {@code index}. */
    public Node at(int index) {
        if (count == 0) {
            return this;
        }
        // The run's bytes end just before index, so count 3 at index 10 covers bytes 7 to 9.
        return new Node(Link.bytes(link, index - count, count), mode, 0, bitCount);
    }

    /** Latches into {@code newMode} (when not in it) and writes {@code value} there. */
    public Node append(int newMode, int value) {
        Link next = link;
        int bits = bitCount;
        if (newMode != mode) {
            int latch = EncoderState.LATCH_TABLE[mode][newMode];
            next = Link.code(next, latch & 0xffff, latch >> 16);
            bits += latch >> 16;
        }
        // Digit codes take 4 bits and all others 5, so latching from upper to lower and writing
        // one letter costs 5 + 5 = 10.
        int width = newMode == EncoderState.DIGIT ? 4 : 5;
        return new Node(Link.code(next, value, width), newMode, 0, bits + width);
    }

    /** Shifts into {@code newMode} for this one {@code value} and stays in the current mode. */
    public Node appendAlt(int newMode, int value) {
        // The shift code's width follows the current mode and the shifted value always takes 5
        // bits, so a shift from digit to upper costs 4 + 5 = 9.
        int width = mode == EncoderState.DIGIT ? 4 : 5;
        Link next = Link.code(link, EncoderState.TRANSITION_TABLE[mode][newMode], width);
        return new Node(Link.code(next, value, 5), mode, 0, bitCount + width + 5);
    }

    /** Adds the byte at {@code index} to the raw run, opening one when none is open. */
    public Node toSegment(int index) {
        Link next = link;
        int newMode = mode;
        int bits = bitCount;
        if (mode == EncoderState.PUNCT || mode == EncoderState.DIGIT) {
            // B/S is only written from upper, lower or mixed.
            int latch = EncoderState.LATCH_TABLE[mode][EncoderState.UPPER];
            next = Link.code(next, latch & 0xffff, latch >> 16);
            bits += latch >> 16;
            newMode = EncoderState.UPPER;
        }
        // Bytes 1 and 32 cost 18 each (B/S, a 5-bit length and the byte), byte 63 costs 9 to widen
        // the header to the 16-bit form, and every other byte costs 8; 63 bytes therefore carry 21
        // header bits.
        int added = (count == 0 || count == 31) ? 18 : count == 62 ? 9 : 8;
        Node result = new Node(next, newMode, count + 1, bits + added);
        if (result.count == 2047 + 31) {
            // The longest run the length field holds.
            result = result.at(index + 1);
        }
        return result;
    }

    /** Whether this path, continued the same way as {@code other}, never costs more bits than it. */
    boolean isAtLeastAsGoodAs(Node other) {
        // This path must also latch into the other path's mode. If its run is shorter, it must
        // also pay the header bits that the other path has already paid, so count 5 against count
        // 40 adds 20 - 10 = 10.
        int bits = bitCount + EncoderState.latchBits(mode, other.mode);
        if (count < other.count) {
            bits += runCost(other.count) - runCost(count);
        } else if (count > other.count && other.count > 0) {
            bits += 10;
        }
        return bits <= other.bitCount;
    }

    private static int runCost(int count) {
        if (count > 62) {
            return 21;
        }
        if (count > 31) {
            return 20;
        }
        return count > 0 ? 10 : 0;
    }
}
